/*
 * Builds the buy recommendation popup on demand and wires in a selection handler that keeps this
 * factory as owner, so a picked stock code can reach the fragment.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RecommendPopupFactory extends Lambda<BuyRecommendStocksPopupWindow> implements Function0<BuyRecommendStocksPopupWindow> {
	final SMBuySellFragment fragment;

	RecommendPopupFactory(SMBuySellFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final BuyRecommendStocksPopupWindow invoke() {
        Object companion = BuyRecommendStocksPopupWindow.delegatedProperties;
        Context context = (Context) fragment.getContext();
        RecommendSelectionHandler handler;
        // A null context throws NullPointerException before any popup is created.
        if (context == null) {
            Intrinsics.throwNpe();
			throw null;
		}
		// The handler reads this factory's fragment field only when a stock is picked, not at
		// creation.
		handler = new RecommendSelectionHandler(this);
        // invoke returns whatever initWindow returns.
        return new BuyRecommendStocksPopupWindow(context, handler).initWindow();
	}
}
