package com.tortenia.sytg.widget;

import android.view.ViewConfiguration;

final class MaxFlingVelocityProvider extends d.f.b.k implements d.f.a.a_2 {

    final YearRewardsChartView view;

    MaxFlingVelocityProvider(YearRewardsChartView view){
        super(0);
        this.view = view;
    }

    public final int maxFlingVelocity() {
        final ViewConfiguration configuration = YearRewardsChartView.configurationOf(view);
        d.f.b.j.a((Object) configuration, "configuration");
        return configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public Object b() {
        // The pixel value is boxed to fit the generic b() contract; it is scaled to the view's
        // display density.
        return maxFlingVelocity();
    }
}
