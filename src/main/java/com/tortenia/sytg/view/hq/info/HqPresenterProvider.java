package com.tortenia.sytg.view.hq.info;

import d.f.a.Function0;
import d.f.b.Lambda;

final class HqPresenterProvider extends Lambda<HqStockInfoPresenter> implements Function0<HqStockInfoPresenter> {
    final HqStockInfoActivity activity;

    HqPresenterProvider(HqStockInfoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final HqStockInfoPresenter invoke() {
        // The activity serves twice: as the Context and as the view the presenter reports to.
        return new HqStockInfoPresenter(activity, activity);
    }
}
