/*
 * Click handler for one quote row: it passes that row's price through formatScale2 and writes the
 * result into the price input the adapter exposes, replacing whatever text was there.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.view.View;

import com.tortenia.sytg.net.api.StockFormatKt;

final class AmountFillClickListener implements View.OnClickListener {
    final SMBuySellSubFragment.B5S5RvAdapter adapter;
    final SMBuySellSubFragment.QuoteItem holder;

    AmountFillClickListener(SMBuySellSubFragment.B5S5RvAdapter b5S5RvAdapter, SMBuySellSubFragment.QuoteItem item) {
        this.adapter = b5S5RvAdapter;
        this.holder = item;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.getPriceInput().setText(StockFormatKt.formatScale2(this.holder.getPrice()));
    }
}
