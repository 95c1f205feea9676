package com.tortenia.sytg.view.hq.chart;

import com.github.tifezh.kchartlib.chart.KChartView;

public final class KLineViewListener implements KChartView.KChartRefreshListener {
    final HqChartKLineFragment fragment;

    KLineViewListener(HqChartKLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(KChartView view) {
        // The next request's end index becomes the number of bars already loaded; setEndIndex must
        // run first because requestKLine reads it.
        HqChartKLineFragment target = this.fragment;
        target.setEndIndex(HqChartKLineFragment.getAdapter(target).getCount());
        HqChartKLineFragment.getKLinePresenter(this.fragment).requestKLine();
    }

    @Override
    public void b(KChartView view) {
        // b() and c() switch the fragment's loading flag off and on.
        HqChartKLineFragment.setLoading(this.fragment, false);
    }

    @Override
    public void c(KChartView view) {
        HqChartKLineFragment.setLoading(this.fragment, true);
    }
}
