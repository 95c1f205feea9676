/*
 * Forwards a stock code picked in the buy sub-fragment to SMBuySellFragment.selectStockOf,
 * reaching the fragment through the factory that made the sub-fragment.
 */
package com.tortenia.sytg.view.sm.buysell;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SubFragmentSelectionHandler extends Lambda implements Function1 {
	final SubFragmentFactory owner;

	SubFragmentSelectionHandler(SubFragmentFactory owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public Object invoke(Object obj) {
		// A non-String argument raises ClassCastException; Kotlin callers receive Unit.
		onSubFragmentSelected((String) obj);
		return Unit.INSTANCE;
	}

	public final void onSubFragmentSelected(String selected) {
		SMBuySellFragment.selectStockOf(owner.fragment, selected);
	}
}
