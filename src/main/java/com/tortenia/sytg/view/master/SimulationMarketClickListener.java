/*
 * Opens the simulated trading screen from the master activity on click; the clicked view is
 * ignored.
 */
package com.tortenia.sytg.view.master;

import android.view.View;

import com.tortenia.sytg.view.sm.SimulationMarketActivity;

final class SimulationMarketClickListener implements View.OnClickListener {

    final MasterActivity activity;

    SimulationMarketClickListener(MasterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SimulationMarketActivity.companion.start(activity);
    }
}
