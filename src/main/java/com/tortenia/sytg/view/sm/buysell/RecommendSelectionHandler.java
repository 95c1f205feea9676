/*
 * Handles a pick from the recommendation popup: it sets the stock code on the view model, switches
 * the trade pager to the buy page and refreshes that page.
 */
package com.tortenia.sytg.view.sm.buysell;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RecommendSelectionHandler extends Lambda implements Function1 {
	final RecommendPopupFactory owner;

	RecommendSelectionHandler(RecommendPopupFactory owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public Object invoke(Object obj) {
		// A non-String argument raises ClassCastException; Kotlin callers receive Unit.
		onRecommendSelected((String) obj);
		return Unit.INSTANCE;
	}
	/**
	 * The code is stored and page 0 is selected without animation before handleVisible runs, so
	 * the buy page refreshes after both are updated.
	 */
	public final void onRecommendSelected(String selected) {
		SMBuySellFragment.peekViewModel(owner.fragment).stockCode(selected);
		SMBuySellFragment.peekVpBuySell(owner.fragment).setCurrentItem(0, false);
		SMBuySellFragment.peekBuyFragment(owner.fragment).handleVisible();
	}
}
