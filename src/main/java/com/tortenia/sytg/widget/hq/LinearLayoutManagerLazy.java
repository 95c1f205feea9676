/*
 * Builds a LinearLayoutManager from the PinXYScrollView's context. Each invoke call creates a
 * separate instance, so a caller that needs one shared manager must keep the result.
 */
package com.tortenia.sytg.widget.hq;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LinearLayoutManagerLazy extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
    LinearLayoutManagerLazy(PinXYScrollView scrollView) {
        super(0);

        this.scrollView = scrollView;
    }

    final PinXYScrollView scrollView;

    @Override
    public final LinearLayoutManager invoke() {
        // The one-argument constructor gives a vertical, non-reversed layout.
        return new LinearLayoutManager(scrollView.getContext());
    }
}
