/*
 * Click handler that starts SimulationMarketActivity through its companion object, using the
 * activity that currently hosts the stored MyFragment.
 */
package com.tortenia.sytg.view.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.view.sm.SimulationMarketActivity;

final class SimulationMarketClickListener implements View.OnClickListener {
    final MyFragment this$0;

    SimulationMarketClickListener(MyFragment myFragment) {
        this.this$0 = myFragment;
    }

    public final void onClick(View view) {
        SimulationMarketActivity.SimulationMarketActivityCompanion simulationMarketActivityCompanion = SimulationMarketActivity.companion;
        FragmentActivity activity = this.this$0.getActivity();
        // The activity is looked up on every click rather than stored, so a click while the
        // fragment is detached throws NullPointerException.
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        simulationMarketActivityCompanion.start(activity);
    }
}
