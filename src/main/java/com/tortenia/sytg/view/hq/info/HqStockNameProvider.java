package com.tortenia.sytg.view.hq.info;

import d.f.a.Function0;
import d.f.b.Lambda;

final class HqStockNameProvider extends Lambda<String> implements Function0<String> {
    final HqStockInfoActivity activity;

    HqStockNameProvider(HqStockInfoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final String invoke() {
        // Lazily reads the stock name from the "NAME" extra, null when missing.
        return activity.getIntent().getStringExtra("NAME");
    }
}
