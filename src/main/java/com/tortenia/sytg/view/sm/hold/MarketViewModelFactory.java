/*
 * Supplies the SimulationMarketTabViewModel scoped to the fragment's activity. The holdings
 * fragment therefore shares one instance with anything else in that activity that asks for the
 * same class.
 */
package com.tortenia.sytg.view.sm.hold;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.tortenia.sytg.view.sm.SimulationMarketTabViewModel;

final class MarketViewModelFactory extends kotlin.jvm.internal.Lambda<SimulationMarketTabViewModel> implements kotlin.jvm.functions.Function0<SimulationMarketTabViewModel> {
    final SMHoldPositionFragment fragment;

    MarketViewModelFactory(SMHoldPositionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final SimulationMarketTabViewModel invoke() {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so this throws NullPointerException.
        if (activity == null) {
            throw new NullPointerException();
        }
        return ViewModelProviders.of(activity).get(SimulationMarketTabViewModel.class);
    }
}
