/*
 * Buy button click for a holdings row: it passes true and the row's stock code to the adapter's
 * buy/sell handler.
 */
package com.tortenia.sytg.view.sm.hold;

import android.view.View;

import com.tortenia.sytg.net.models.HoldStockInfo;

final class BuyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        // The handler is read when the click happens, so one set after the row was built still
        // applies. With no handler set, the click does nothing.
        kotlin.jvm.functions.Function2 handler = SMHoldRecyclerViewAdapter.getClickHandler(this.adapter);
        if (handler != null) {
            handler.invoke(true, info.getCode());
        }

    }

    BuyClickListener(SMHoldRecyclerViewAdapter adapter, HoldStockInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    final SMHoldRecyclerViewAdapter adapter;
    final HoldStockInfo info;
}
