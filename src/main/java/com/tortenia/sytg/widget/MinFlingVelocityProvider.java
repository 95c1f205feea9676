package com.tortenia.sytg.widget;

import android.view.ViewConfiguration;

final class MinFlingVelocityProvider extends d.f.b.k implements d.f.a.a_2 {

    final YearRewardsChartView view;

    MinFlingVelocityProvider(YearRewardsChartView view){
        super(0);
        this.view = view;
    }

    public final int minFlingVelocity() {
        final ViewConfiguration configuration = YearRewardsChartView.configurationOf(view);
        d.f.b.j.a((Object) configuration, "configuration");
        return configuration.getScaledMinimumFlingVelocity();
    }

    @Override
    public Object b() {
        // The pixel value is boxed to fit the generic b() contract; flings slower than it are not
        // treated as flings.
        return minFlingVelocity();
    }
}
