/*
 * Finds the view with id sm_buy_rs_popup_rv in the popup's content view when invoked and casts it
 * to RecyclerView; the content view must already be set first.
 */
package com.tortenia.sytg.view.sm.buysell;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PopupRecyclerViewLazy extends Lambda<RecyclerView> implements Function0<RecyclerView> {
    final BuyRecommendStocksPopupWindow window;

    PopupRecyclerViewLazy(BuyRecommendStocksPopupWindow buyRecommendStocksPopupWindow) {
        super(0);
        this.window = buyRecommendStocksPopupWindow;
    }

    @Override
    public final RecyclerView invoke() {
        return (RecyclerView) this.window.getContentView().findViewById(R.id.sm_buy_rs_popup_rv);
    }
}
