/*
 * Click handler that opens SimulationMarketTabActivity on tab index 1, passing the stock code
 * currently held by the activity.
 */
package com.tortenia.sytg.view.hq.info;

import android.view.View;

import com.tortenia.sytg.view.sm.SimulationMarketTabActivity;

final class SimulationMarketSecondTabListener implements View.OnClickListener {
    final HqStockInfoActivity activity;

    SimulationMarketSecondTabListener(HqStockInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SimulationMarketTabActivity.Companion.start(activity, 1, activity.getCode());
    }
}
