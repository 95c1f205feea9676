/*
 * Zero-argument Kotlin function that builds an HqStockInfoPresenter bound to the given
 * HqStockInfoActivity.
 */
package com.tortenia.sytg.view.hq.info;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HqPresenterProvider extends Lambda<HqStockInfoPresenter> implements Function0<HqStockInfoPresenter> {
    final HqStockInfoActivity activity;

    HqPresenterProvider(HqStockInfoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final HqStockInfoPresenter invoke() {
        // The activity is passed as both the Context and the HqStockInfoView, so it must be both.
        return new HqStockInfoPresenter(activity, activity);
    }
}
