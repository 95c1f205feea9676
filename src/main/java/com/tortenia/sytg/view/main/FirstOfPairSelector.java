package com.tortenia.sytg.view.main;

// Keeps the first value and drops the second.
public final class FirstOfPairSelector<T1, T2, R> implements io.reactivex.functions.BiFunction {
    @Override
    public final Object apply(Object t1, Object t2) {
        // The cast makes a non-Integer first value fail with ClassCastException.
        return (Integer) t1;
    }
}
