package com.tortenia.sytg.view.main;

/**
 * MainActivity's view: it receives the app-upgrade reply of MainPresenter.
 */
public interface IMainView extends AppUpgradeCallback {
}
