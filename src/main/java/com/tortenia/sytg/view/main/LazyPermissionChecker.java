/*
 * Lazy initializer that builds and initialises the main activity's AppUpgradePopup, handing it a
 * FinishActivityAction that finishes this same activity when the popup invokes it.
 */
package com.tortenia.sytg.view.main;

import com.tortenia.sytg.appupgrade.AppUpgradePopup;

final class LazyPermissionChecker extends kotlin.jvm.internal.Lambda<AppUpgradePopup> implements kotlin.jvm.functions.Function0<AppUpgradePopup> {
    final MainActivity activity;

    LazyPermissionChecker(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final AppUpgradePopup invoke() {
        return new AppUpgradePopup(activity, new FinishActivityAction(this)).init();
    }
}
