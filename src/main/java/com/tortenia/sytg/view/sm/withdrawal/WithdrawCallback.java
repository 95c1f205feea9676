/*
 * Observes one withdraw request for WithdrawalPresenter. It registers its subscription under a key
 * and reports failure or completion to the presenter's view.
 */
package com.tortenia.sytg.view.sm.withdrawal;

import com.tortenia.sytg.net.BaseNetObserver;

/**
 * 取消订单请求回调
 */
public final class WithdrawCallback extends BaseNetObserver<Void> {

    /**
     * The key the subscription is registered under; cancelAndReload passes 2 and looks up the same
     * key to dispose a pending request.
     */
    final int page;
    final WithdrawalPresenter presenter;

    WithdrawCallback(int page, WithdrawalPresenter presenter) {
        this.page = page;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int code, String msg) {
        presenter.getView().showError();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Registering here lets the next cancelAndReload find this request and dispose it before
        // sending another.
        presenter.addCallback(this.page, d);
    }

    @Override
    public void onComplete() {
        presenter.getView().hideLoading();
    }
}
