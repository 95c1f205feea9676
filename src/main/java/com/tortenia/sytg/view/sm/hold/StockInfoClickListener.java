/*
 * Opens the stock detail screen for a holdings row. It passes the adapter's activity, the stock's
 * name and code, and 0 as the last argument.
 */
package com.tortenia.sytg.view.sm.hold;

import android.view.View;

import com.tortenia.sytg.net.models.HoldStockInfo;
import com.tortenia.sytg.view.hq.info.HqStockInfoActivity;

final class StockInfoClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        HqStockInfoActivity.companion.open(SMHoldRecyclerViewAdapter.getActivity(this.adapter), this.info.getName(), this.info.getCode(), 0);
    }

    StockInfoClickListener(SMHoldRecyclerViewAdapter adapter, HoldStockInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    final SMHoldRecyclerViewAdapter adapter;
    final HoldStockInfo info;
}
