package com.tortenia.sytg.widget;

import android.view.ViewConfiguration;

final class TouchSlopProvider extends d.f.b.k implements d.f.a.a_2 {

    final YearRewardsChartView view;

    TouchSlopProvider(YearRewardsChartView view){
        super(0);
        this.view = view;
    }

    public final int touchSlop() {
        final ViewConfiguration configuration = YearRewardsChartView.configurationOf(view);
        d.f.b.j.a((Object) configuration, "configuration");
        return configuration.getScaledTouchSlop();
    }

    @Override
    public Object b() {
        // The pixel value is boxed for the generic b() contract; smaller movements do not count as
        // a drag.
        return touchSlop();
    }
}
