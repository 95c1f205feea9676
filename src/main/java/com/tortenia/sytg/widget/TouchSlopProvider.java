/*
 * Supplies, as a zero-argument function, the display-scaled touch slop read from the
 * ViewConfiguration that YearRewardsChartView.configurationOf returns for the held view; invoke
 * boxes the int result.
 */
package com.tortenia.sytg.widget;

import android.view.ViewConfiguration;

final class TouchSlopProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    final YearRewardsChartView view;

    TouchSlopProvider(YearRewardsChartView view){
        // Lambda arity 0 matches Function0.
        super(0);
        this.view = view;
    }

    public final int touchSlop() {
        final ViewConfiguration configuration = YearRewardsChartView.configurationOf(view);
        // Throws IllegalStateException if configurationOf returned null.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(configuration, "configuration");
        return configuration.getScaledTouchSlop();
    }

    @Override
    public Object invoke() {
        return touchSlop();
    }
}
