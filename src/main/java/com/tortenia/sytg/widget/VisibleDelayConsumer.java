/*
 * Consumer of the delayed subject in LazyFragment that calls the fragment's onVisibleDelay for
 * each item and ignores the integer itself.
 */
package com.tortenia.sytg.widget;

import io.reactivex.functions.Consumer;

final class VisibleDelayConsumer<T> implements Consumer<Integer> {
    final LazyFragment fragment;

    VisibleDelayConsumer(LazyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Integer integer) {
        this.fragment.onVisibleDelay();
    }
}
