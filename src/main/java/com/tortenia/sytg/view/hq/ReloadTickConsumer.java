/*
 * Each tick reloads the stock quote page through the presenter; when DateTimeUtil reports it is
 * not trading time, the fragment's quote refresh subscription is also disposed after that tick's
 * load has started.
 */
package com.tortenia.sytg.view.hq;

import com.tortenia.sytg.util.DateTimeUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ReloadTickConsumer<T> implements Consumer<Long> {
    final HuShenFragment fragment;

    ReloadTickConsumer(HuShenFragment huShenFragment) {
        this.fragment = huShenFragment;
    }

    @Override
    public final void accept(Long l) {
        HuShenFragment.getPresenter(this.fragment).loadStockQuotes();
        if (!DateTimeUtil.instance.isTradingTime()) {
            Disposable disposable = HuShenFragment.getQuoteRefreshDisposable(this.fragment);
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }
}
