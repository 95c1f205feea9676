/*
 * Zero-argument function that creates a MainPresenter for the stored MainActivity, passing the
 * activity both as its Context and as the AppUpgradeCallback view that receives upgrade results.
 */
package com.tortenia.sytg.view.main;

final class MainPresenterFactory extends kotlin.jvm.internal.Lambda<MainPresenter> implements kotlin.jvm.functions.Function0<MainPresenter> {
    final MainActivity activity;

    MainPresenterFactory(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    public final MainPresenter invoke() {
        MainActivity mainActivity = this.activity;
        return new MainPresenter(mainActivity, mainActivity);
    }
}
