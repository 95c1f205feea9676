/*
 * Click handler that opens SimulationMarketTabActivity on tab index 0, passing the stock code
 * currently held by the activity.
 */
package com.tortenia.sytg.view.hq.info;

import android.view.View;

import com.tortenia.sytg.view.sm.SimulationMarketTabActivity;

final class SimulationMarketFirstTabListener implements View.OnClickListener {
    final HqStockInfoActivity activity;

    SimulationMarketFirstTabListener(HqStockInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SimulationMarketTabActivity.Companion.start(activity, 0, activity.getCode());
    }
}
