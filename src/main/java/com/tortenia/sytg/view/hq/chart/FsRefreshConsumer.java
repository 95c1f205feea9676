/*
 * Runs on each tick of the fragment's refresh timer. It asks the presenter for the list, and once
 * outside trading time it disposes the timer, so that request is the last one.
 */
package com.tortenia.sytg.view.hq.chart;

import com.tortenia.sytg.util.DateTimeUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class FsRefreshConsumer<T> implements Consumer<Long> {


    @Override
    public final void accept(Long it) {
        HqChartFsFragment.peekPresenter(this.fragment).requestFsList();
        if (!DateTimeUtil.instance.isTradingTime()) {
            Disposable disposable = HqChartFsFragment.peekRollDisposable(this.fragment);
            if (disposable != null) {
                disposable.dispose();
            }
        }

    }

    FsRefreshConsumer(HqChartFsFragment fragment) {
        this.fragment = fragment;
    }


    final HqChartFsFragment fragment;
}
