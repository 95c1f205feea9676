package com.tortenia.sytg.view.hq.chart;

import android.content.Context;

final class KLinePresenterFactory extends kotlin.jvm.internal.Lambda<HqKLinePresenter> implements kotlin.jvm.functions.Function0<HqKLinePresenter> {
    final HqChartKLineFragment fragment;

    public HqKLinePresenter invoke() {
        // The fragment's context is null when it has no context; that case calls Intrinsics.throwNpe()
        // first.
        Context context = this.fragment.getContext();
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }

        return new HqKLinePresenter(context, this.fragment);
    }

    KLinePresenterFactory(HqChartKLineFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
