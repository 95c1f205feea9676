/*
 * Creates the buy-mode trade sub-fragment on demand and forwards each stock it reports as selected
 * to the owning buy/sell fragment.
 */
package com.tortenia.sytg.view.sm.buysell;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SubFragmentFactory extends Lambda<SMBuySellSubFragment> implements Function0<SMBuySellSubFragment> {
	final SMBuySellFragment fragment;

	SubFragmentFactory(SMBuySellFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final SMBuySellSubFragment invoke() {
        SMBuySellSubFragment smBuySellSubFragment = new SMBuySellSubFragment();
        // Passing false puts this instance in buy mode rather than sell mode.
        smBuySellSubFragment.setSellMode(false);
        // The listener is attached before the fragment is returned, so selections are forwarded
        // from its first use.
        smBuySellSubFragment.setOnStockSelectedListener(new SubFragmentSelectionHandler(this));
        return smBuySellSubFragment;
    }
}
