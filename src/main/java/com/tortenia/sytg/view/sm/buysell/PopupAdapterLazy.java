/*
 * Creates the recommend-stocks popup's RVAdapter when invoked, as an inner instance bound to this
 * window, so the adapter can reach the window, as RecommendStockClickListener does through its
 * window field.
 */
package com.tortenia.sytg.view.sm.buysell;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PopupAdapterLazy extends Lambda<BuyRecommendStocksPopupWindow.RVAdapter>
        implements Function0<BuyRecommendStocksPopupWindow.RVAdapter> {
    final BuyRecommendStocksPopupWindow window;

    PopupAdapterLazy(BuyRecommendStocksPopupWindow buyRecommendStocksPopupWindow) {
        super(0);
        this.window = buyRecommendStocksPopupWindow;
    }

    @Override
    public final BuyRecommendStocksPopupWindow.RVAdapter invoke() {
        return this.window.new RVAdapter();
    }
}
