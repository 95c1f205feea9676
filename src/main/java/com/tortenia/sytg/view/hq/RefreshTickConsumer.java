/*
 * On each timer tick, reloads the market index and the market summary; outside trading time it
 * also disposes the subscription the fragment keeps as its market refresh disposable, while the
 * loads of the current tick still run.
 */
package com.tortenia.sytg.view.hq;

import com.tortenia.sytg.util.DateTimeUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class RefreshTickConsumer<T> implements Consumer<Long> {
    final HuShenFragment fragment;

    RefreshTickConsumer(HuShenFragment huShenFragment) {
        this.fragment = huShenFragment;
    }

    @Override
    public final void accept(Long l) {
        HuShenFragment.getPresenter(this.fragment).loadMarketIndex();
        HuShenFragment.getPresenter(this.fragment).loadMarketInfo();
        if (!DateTimeUtil.instance.isTradingTime()) {
            Disposable disposable = HuShenFragment.getMarketRefreshDisposable(this.fragment);
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }
}
