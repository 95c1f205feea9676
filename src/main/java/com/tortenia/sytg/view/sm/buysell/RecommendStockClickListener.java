/*
 * Click handler for one recommended-stock row: it closes the popup that owns the adapter, then
 * hands the row's stock code to the window's select handler.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.view.View;

import com.tortenia.sytg.db.model.RecommendBuyStock;

final class RecommendStockClickListener implements View.OnClickListener {
    final BuyRecommendStocksPopupWindow.RVAdapter adapter;
    final RecommendBuyStock stock;

    RecommendStockClickListener(BuyRecommendStocksPopupWindow.RVAdapter rVAdapter, RecommendBuyStock recommendBuyStock) {
        this.adapter = rVAdapter;
        this.stock = recommendBuyStock;
    }

    @Override
    public final void onClick(View view) {
        // The popup is dismissed before the handler runs.
        this.adapter.window.dismiss();
        this.adapter.window.getSelectHandler().invoke(this.stock.getStockCode());
    }
}
