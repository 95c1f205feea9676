/*
 * Supplies, as a no-argument function, the chart type stored as an int under "TYPE" in the K-line
 * fragment's arguments.
 */
package com.tortenia.sytg.view.hq.chart;

import android.os.Bundle;

final class ChartTypeFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final HqChartKLineFragment fragment;

    ChartTypeFactory(HqChartKLineFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final int getArgType() {
        Bundle arguments = this.fragment.getArguments();
        // With no arguments bundle the type is 1, while a bundle that lacks "TYPE" yields
        // Bundle.getInt's default of 0.
        return arguments != null ? arguments.getInt("TYPE") : 1;
    }

    public Object invoke() {
        return this.getArgType();
    }
}
