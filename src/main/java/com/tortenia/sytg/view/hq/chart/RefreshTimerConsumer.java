/*
 * Runs on each timer tick. When a refresh is pending, it resets the end index to 0 and requests
 * the newest bars again; outside trading time, it disposes the fragment's refresh Disposable.
 */
package com.tortenia.sytg.view.hq.chart;

import com.tortenia.sytg.util.DateTimeUtil;

final class RefreshTimerConsumer<T> implements io.reactivex.functions.Consumer<Long> {
    final HqChartKLineFragment fragment;

    RefreshTimerConsumer(HqChartKLineFragment fragment) {
        this.fragment = fragment;
    }

    public final void accept(Long it) {
        if (HqChartKLineFragment.isRefreshPending(this.fragment)) {
            this.fragment.setEndIndex(0);
            HqChartKLineFragment.getKLinePresenter(this.fragment).requestKLine();
        }

        // The trading-time check runs after the request, so the tick that finds trading over still
        // sends one last request.
        if (!DateTimeUtil.instance.isTradingTime()) {
            io.reactivex.disposables.Disposable disposable = HqChartKLineFragment.getRefreshDisposable(this.fragment);
            if (disposable != null) {
                disposable.dispose();
            }
        }

    }
}
