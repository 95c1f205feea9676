/*
 * Observes the initial-amount request from HoldPresenter.requestHoldByType. Completion shows the
 * hold view's loading indicator and failure hides it.
 */
package com.tortenia.sytg.view.sm.hold;

import com.tortenia.sytg.net.BaseNetObserver;

public final class BuySellRequestObserver extends BaseNetObserver<Void> {
    @Override
    public void onFailure(int code, String msg) {
        // Failure only hides the loading indicator; no error message is shown from here.
        HoldPresenter.getHoldView(this.presenter).hideLoading();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // This request is not registered with the presenter.
    }

    @Override
    public void onComplete() {
        HoldPresenter.getHoldView(this.presenter).showLoading();
    }

    BuySellRequestObserver(HoldPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    final HoldPresenter presenter;
    final int type;
}
