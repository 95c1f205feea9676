/*
 * Routes buy and sell taps from the holdings list to the trading screen for that stock, with buy
 * mapped to tab 0 and sell to tab 1. When the fragment reports itself as the active tab, it
 * launches the market activity with the tab and the code. Otherwise it writes the code into the
 * shared market view model and switches the fragment's own tab pager to that tab.
 */
package com.tortenia.sytg.view.sm.hold;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.view.sm.SimulationMarketTabActivity;

final class BuySellClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    final HoldAdapterFactory owner;

    BuySellClickAction(HoldAdapterFactory owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        this.handleBuySell(((Boolean)o1).booleanValue(), (String)o2);
        return kotlin.Unit.INSTANCE;
    }

    public final void handleBuySell(boolean isBuy, String code) {
        int targetTab;
        if (isBuy) {
            targetTab = 0;
            if (this.owner.fragment.isActiveTab()) {
                SimulationMarketTabActivity.MarketTabLauncher launcher = SimulationMarketTabActivity.launcher;
                FragmentActivity activity = this.owner.fragment.getActivity();
                // Invoked while the fragment is detached, this throws NullPointerException instead
                // of launching.
                if (activity == null) {
                    throw new NullPointerException();
                } else {
                    launcher.open(activity, targetTab, code);
                    return;
                }
            }
        } else {
            targetTab = 1;
            if (this.owner.fragment.isActiveTab()) {
                SimulationMarketTabActivity.MarketTabLauncher launcher = SimulationMarketTabActivity.launcher;
                FragmentActivity activity = this.owner.fragment.getActivity();
                if (activity == null) {
                    throw new NullPointerException();
                } else {
                    launcher.open(activity, targetTab, code);
                    return;
                }
            }
        }

        SMHoldPositionFragment.getMarketViewModel(this.owner.fragment).stockCode(code);
        SMHoldPositionFragment.getTabPager(this.owner.fragment).selectTab(targetTab);
    }
}
