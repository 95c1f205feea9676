/*
 * Builds, on every invoke, a fresh NestedScrollingChildHelper tied to the chart view with nested
 * scrolling switched on.
 */
package com.tortenia.sytg.widget;

import androidx.core.view.NestedScrollingChildHelper;

final class NestedScrollHelperProvider extends kotlin.jvm.internal.Lambda<NestedScrollingChildHelper> implements kotlin.jvm.functions.Function0<NestedScrollingChildHelper> {

    final YearRewardsChartView view;

    NestedScrollHelperProvider(YearRewardsChartView view){
        super(0);
        this.view = view;
    }

    @Override
    public final NestedScrollingChildHelper invoke() {
        final NestedScrollingChildHelper result = new NestedScrollingChildHelper(view);
        // A new helper starts disabled, and while disabled its start and dispatch calls report no
        // nested scroll.
        result.setNestedScrollingEnabled(true);
        return result;
    }
}
