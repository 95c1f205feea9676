/*
 * Zero-argument function that returns the SimulationMarketTabViewModel scoped to the fragment's
 * host activity, so every caller that uses the same activity gets the same instance.
 */
package com.tortenia.sytg.view.sm.buysell;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.tortenia.sytg.view.sm.SimulationMarketTabViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TabViewModelProvider extends Lambda<SimulationMarketTabViewModel>
        implements Function0<SimulationMarketTabViewModel> {
    final SMBuySellSubFragment fragment;

    TabViewModelProvider(SMBuySellSubFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final SimulationMarketTabViewModel invoke() {
        FragmentActivity activity = this.fragment.getActivity();
        // Without a host activity, such as before attach or after detach, the call throws a
        // NullPointerException.
        if(activity != null) {
            return ViewModelProviders.of(activity).get(SimulationMarketTabViewModel.class);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
