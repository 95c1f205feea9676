/*
 * Handles each tick of a repeating Long stream. Every tick reloads real-time info through the
 * activity's presenter, and outside trading time it stops the repeating subscription.
 */
package com.tortenia.sytg.view.hq.info;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.tortenia.sytg.util.DateTimeUtil;

final class PeriodicRefreshConsumer<T> implements Consumer<Long> {
    final HqStockInfoActivity activity;

    PeriodicRefreshConsumer(HqStockInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Long it) {
        // The load runs before the trading-time check, so one last refresh still happens after the
        // market closes.
        HqStockInfoActivity.access$getPresenter$p(activity).loadRealInfo();
        if (!DateTimeUtil.instance.isTradingTime()) {
            Disposable disposable = HqStockInfoActivity.access$getDisposable$p(activity);
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }
}
