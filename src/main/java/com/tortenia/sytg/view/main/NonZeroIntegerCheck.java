/*
 * RxJava mapping function that passes non-zero Integers through unchanged and throws
 * RuntimeException for zero, turning a zero into an error in the stream.
 */
package com.tortenia.sytg.view.main;

final class NonZeroIntegerCheck<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final NonZeroIntegerCheck instance = new NonZeroIntegerCheck();

    public final Integer requireNonZero(Integer it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        // For example, 3 is returned unchanged, while 0 throws.
        if (it.intValue() == 0) {
            throw new RuntimeException();
        }
        return it;
    }

    @Override
    public Object apply(Object value) {
        return this.requireNonZero((Integer) value);
    }
}
