/*
 * Returns, on each invoke, the ViewConfiguration for the held chart view's context, which carries
 * the display-scaled touch and fling thresholds.
 */
package com.tortenia.sytg.widget;

import android.view.ViewConfiguration;

final class ViewConfigurationProvider extends kotlin.jvm.internal.Lambda<ViewConfiguration> implements kotlin.jvm.functions.Function0<ViewConfiguration> {
    final YearRewardsChartView view;

    ViewConfigurationProvider(YearRewardsChartView view){
        super(0);
        this.view = view;
    }

    @Override
    public final ViewConfiguration invoke() {
        return ViewConfiguration.get(view.getContext());
    }
}
