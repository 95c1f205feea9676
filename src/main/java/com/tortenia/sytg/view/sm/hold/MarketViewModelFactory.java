package com.tortenia.sytg.view.sm.hold;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.tortenia.sytg.view.sm.SimulationMarketTabViewModel;

final class MarketViewModelFactory extends d.f.b.k<SimulationMarketTabViewModel> implements d.f.a.a_2<SimulationMarketTabViewModel> {
    final SMHoldPositionFragment fragment;

    MarketViewModelFactory(SMHoldPositionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final SimulationMarketTabViewModel b() {
        // The view model is scoped to the activity, so every fragment of that activity shares one
        // instance.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }
        return ViewModelProviders.of(activity).get(SimulationMarketTabViewModel.class);
    }
}
