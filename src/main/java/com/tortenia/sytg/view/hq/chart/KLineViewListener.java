/*
 * Connects the chart's scroll events to the fragment. Reaching the load-more edge requests older
 * bars, and leaving or returning to the latest bar controls whether the fragment keeps loading.
 */
package com.tortenia.sytg.view.hq.chart;

import com.github.tifezh.kchartlib.chart.KChartView;

public final class KLineViewListener implements KChartView.KChartRefreshListener {
    final HqChartKLineFragment fragment;

    KLineViewListener(HqChartKLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreBegin(KChartView view) {
        HqChartKLineFragment target = this.fragment;
        // requestKLine reads the end index when it builds the request, so it is set first. Using
        // the adapter's current count makes the request start past the bars already held.
        target.setEndIndex(HqChartKLineFragment.getAdapter(target).getCount());
        HqChartKLineFragment.getKLinePresenter(this.fragment).requestKLine();
    }

    @Override
    public void onLeaveLatest(KChartView view) {
        // Leaving and returning to the latest bar switch the fragment's loading flag off and on.
        HqChartKLineFragment.setLoading(this.fragment, false);
    }

    @Override
    public void onBackToLatest(KChartView view) {
        HqChartKLineFragment.setLoading(this.fragment, true);
    }
}
