package com.tortenia.sytg.view.hq.chart;

import android.content.Context;

final class KLinePresenterFactory extends d.f.b.k<HqKLinePresenter> implements d.f.a.a_2<HqKLinePresenter> {
    final HqChartKLineFragment fragment;

    public HqKLinePresenter b() {
        // The fragment's context is null when it has no context; that case calls d.f.b.j.a()
        // first.
        Context context = this.fragment.getContext();
        if (context == null) {
            d.f.b.j.a();
        }

        return new HqKLinePresenter(context, this.fragment);
    }

    KLinePresenterFactory(HqChartKLineFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
