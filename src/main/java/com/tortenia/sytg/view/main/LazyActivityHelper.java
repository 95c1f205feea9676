package com.tortenia.sytg.view.main;

import com.tortenia.sytg.appupgrade.AppUpgradeHelper;

final class LazyActivityHelper extends d.f.b.k<AppUpgradeHelper> implements d.f.a.a_2<AppUpgradeHelper> {
    final MainActivity activity;

    LazyActivityHelper(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Builds the upgrade helper for this activity with the flag fixed to false.
     */
    @Override
    public final AppUpgradeHelper b() {
        return new AppUpgradeHelper(activity, false);
    }
}
