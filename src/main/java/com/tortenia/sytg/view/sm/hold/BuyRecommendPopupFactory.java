/*
 * Builds the buy-recommendation popup for SMHoldPositionFragment. It gives the popup an
 * OpenMarketTabWithCodeAction tied to this factory as its callback, and returns the window after
 * initWindow.
 */
package com.tortenia.sytg.view.sm.hold;

import android.content.Context;

import com.tortenia.sytg.view.sm.buysell.BuyRecommendStocksPopupWindow;

final class BuyRecommendPopupFactory extends kotlin.jvm.internal.Lambda<BuyRecommendStocksPopupWindow> implements kotlin.jvm.functions.Function0<BuyRecommendStocksPopupWindow> {
    final SMHoldPositionFragment fragment;

    BuyRecommendPopupFactory(SMHoldPositionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final BuyRecommendStocksPopupWindow invoke() {
        Context context = fragment.getContext();
        // A fragment that is not attached has no context, so this throws NullPointerException.
        if (context == null) {
            throw new NullPointerException();
        }
        OpenMarketTabWithCodeAction action = new OpenMarketTabWithCodeAction(this);
        return new BuyRecommendStocksPopupWindow(context, action).initWindow();
    }
}
