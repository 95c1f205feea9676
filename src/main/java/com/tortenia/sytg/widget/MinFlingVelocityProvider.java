/*
 * Supplies, as a zero-argument function, the display-scaled minimum fling velocity read from the
 * ViewConfiguration that YearRewardsChartView.configurationOf returns for the held view; invoke
 * boxes the int result.
 */
package com.tortenia.sytg.widget;

import android.view.ViewConfiguration;

final class MinFlingVelocityProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    final YearRewardsChartView view;

    MinFlingVelocityProvider(YearRewardsChartView view){
        // Lambda arity 0 matches Function0.
        super(0);
        this.view = view;
    }

    public final int minFlingVelocity() {
        final ViewConfiguration configuration = YearRewardsChartView.configurationOf(view);
        // Throws IllegalStateException if configurationOf returned null.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(configuration, "configuration");
        return configuration.getScaledMinimumFlingVelocity();
    }

    @Override
    public Object invoke() {
        return minFlingVelocity();
    }
}
