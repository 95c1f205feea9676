/*
 * On click, starts HqStockInfoActivity from the adapter's activity for the stored quote's name and
 * code, with 0 as the last argument; the quote is fixed when the listener is built, so rebinding a
 * row needs a new listener.
 */
package com.tortenia.sytg.view.hq;

import android.view.View;

import com.tortenia.sytg.net.models.RespStockRealQuote;
import com.tortenia.sytg.view.hq.info.HqStockInfoActivity;

final class QuoteInfoClickListener implements View.OnClickListener {
    final HuShenPinXYScrollViewAdapter adapter;
    final RespStockRealQuote quote;

    QuoteInfoClickListener(HuShenPinXYScrollViewAdapter huShenPinXYScrollViewAdapter, RespStockRealQuote respStockRealQuote) {
        this.adapter = huShenPinXYScrollViewAdapter;
        this.quote = respStockRealQuote;
    }

    @Override
    public final void onClick(View view) {
        HqStockInfoActivity.Companion.start(HuShenPinXYScrollViewAdapter.getActivity(this.adapter), this.quote.getName(), this.quote.getCode(), 0);
    }
}
