package com.tortenia.sytg.view.hq.info;

import d.f.a.Function0;
import d.f.b.Lambda;

/**
 * Lazily supplies the stock code from the launching intent's "CODE" extra, null when absent.
 */
final class HqStockCodeProvider extends Lambda<String> implements Function0<String> {
    final HqStockInfoActivity activity;

    HqStockCodeProvider(HqStockInfoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final String invoke() {
        return activity.getIntent().getStringExtra("CODE");
    }
}
