package com.tortenia.sytg.view.main;

final class MainPresenterFactory extends d.f.b.k<MainPresenter> implements d.f.a.a_2<MainPresenter> {
    final MainActivity activity;

    MainPresenterFactory(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    /**
     * The activity serves both as the context and as the upgrade callback view.
     */
    public final MainPresenter b() {
        MainActivity mainActivity = this.activity;
        return new MainPresenter(mainActivity, mainActivity);
    }
}
