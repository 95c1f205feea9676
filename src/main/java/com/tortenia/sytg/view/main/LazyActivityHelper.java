/*
 * Lazy initializer that builds an AppUpgradeHelper for the main activity, passing false as the
 * second constructor argument; each invocation creates a new helper.
 */
package com.tortenia.sytg.view.main;

import com.tortenia.sytg.appupgrade.AppUpgradeHelper;

final class LazyActivityHelper extends kotlin.jvm.internal.Lambda<AppUpgradeHelper> implements kotlin.jvm.functions.Function0<AppUpgradeHelper> {
    final MainActivity activity;

    LazyActivityHelper(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final AppUpgradeHelper invoke() {
        return new AppUpgradeHelper(activity, false);
    }
}
