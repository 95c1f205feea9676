/*
 * Lambda that fetches the tab activity's SimulationMarketTabViewModel through
 * ViewModelProviders.of(activity). The provider keeps one instance per activity, and that instance
 * survives configuration changes, so every invoke returns the same stock-code holder.
 */
package com.tortenia.sytg.view.sm;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewModelFactory extends Lambda<SimulationMarketTabViewModel>
        implements Function0<SimulationMarketTabViewModel> {

    final SimulationMarketTabActivity activity;

    ViewModelFactory(SimulationMarketTabActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final SimulationMarketTabViewModel invoke() {
        ViewModelProvider it = ViewModelProviders.of(activity);
        Intrinsics.checkExpressionValueIsNotNull(it, "ViewModelProviders.of(th\u2026ulationMarketTabActivity)");
        return (SimulationMarketTabViewModel) it.get(SimulationMarketTabViewModel.class);
    }
}
