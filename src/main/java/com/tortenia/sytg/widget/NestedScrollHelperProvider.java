package com.tortenia.sytg.widget;

import androidx.core.view.NestedScrollingChildHelper;

final class NestedScrollHelperProvider extends d.f.b.k<NestedScrollingChildHelper> implements d.f.a.a_2<NestedScrollingChildHelper> {

    final YearRewardsChartView view;

    NestedScrollHelperProvider(YearRewardsChartView view){
        super(0);
        this.view = view;
    }

    @Override
    public final NestedScrollingChildHelper b() {
        final NestedScrollingChildHelper result = new NestedScrollingChildHelper(view);
        // Enabled here so the view's nested scroll calls work without any separate enable step by
        // callers.
        result.setNestedScrollingEnabled(true);
        return result;
    }
}
