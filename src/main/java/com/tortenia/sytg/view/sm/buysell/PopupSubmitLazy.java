/*
 * Finds the view with id sm_buy_rs_popup_tvSubmit in the popup's content view when invoked, cast
 * to TextView; the content view must already be set first.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.widget.TextView;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PopupSubmitLazy extends Lambda<TextView> implements Function0<TextView> {
    final BuyRecommendStocksPopupWindow window;

    PopupSubmitLazy(BuyRecommendStocksPopupWindow buyRecommendStocksPopupWindow) {
        super(0);
        this.window = buyRecommendStocksPopupWindow;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.window.getContentView().findViewById(R.id.sm_buy_rs_popup_tvSubmit);
    }
}
