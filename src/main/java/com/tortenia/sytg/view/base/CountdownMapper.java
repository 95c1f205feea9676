/*
 * Maps each tick count from an RxJava stream to the seconds left of a 60-second wait, as a shared
 * stateless singleton used by SMSCodeReqHelper's timer.
 */
package com.tortenia.sytg.view.base;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class CountdownMapper<T, R> implements Function<T, R> {

    final public static CountdownMapper instance;

    @Override
    public Object apply(Object value) {
        Long it = (Long)value;
        return this.secondsLeft(it);
    }

    public final long secondsLeft(@NotNull Long it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Tick 0 gives 60, tick 45 gives 15, and tick 60 gives 0.
        return 60 - it;
    }

    static {
        CountdownMapper mapper = new CountdownMapper();
        instance = mapper;
    }
}
