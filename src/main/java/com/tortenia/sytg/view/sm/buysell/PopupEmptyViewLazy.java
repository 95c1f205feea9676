/*
 * Finds the view with id sm_buy_rs_pupup_com_listEmpty in the popup's content view when invoked
 * and returns it uncast; the content view must already be set.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.view.View;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PopupEmptyViewLazy extends Lambda<View> implements Function0<View> {
    final BuyRecommendStocksPopupWindow window;

    PopupEmptyViewLazy(BuyRecommendStocksPopupWindow buyRecommendStocksPopupWindow) {
        super(0);
        this.window = buyRecommendStocksPopupWindow;
    }

    @Override
    public final View invoke() {
        return this.window.getContentView().findViewById(R.id.sm_buy_rs_pupup_com_listEmpty);
    }
}
