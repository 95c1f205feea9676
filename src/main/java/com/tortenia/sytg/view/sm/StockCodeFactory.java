/*
 * Lambda that reads the STOCK_CODE_LIST string extra from the tab activity's launch intent on each
 * invoke, returning null when the extra is absent.
 */
package com.tortenia.sytg.view.sm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StockCodeFactory extends Lambda<String> implements Function0<String> {

    final SimulationMarketTabActivity activity;

    StockCodeFactory(SimulationMarketTabActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final String invoke() {
        return activity.getIntent().getStringExtra("STOCK_CODE_LIST");
    }
}
