package com.tortenia.sytg.widget;

import android.view.ViewConfiguration;

final class ViewConfigurationProvider extends d.f.b.k<ViewConfiguration> implements d.f.a.a_2<ViewConfiguration> {
    final YearRewardsChartView view;

    ViewConfigurationProvider(YearRewardsChartView view){
        super(0);
        this.view = view;
    }

    @Override
    public final ViewConfiguration b() {
        // Read through the view's context, so sizes and speeds match that display's density.
        return ViewConfiguration.get(view.getContext());
    }
}
