/*
 * Observer for the password-reset request. Because it is typed on Void, no item is ever handled,
 * so success is signalled in onComplete, which calls onResetSuccess on the view. Its Disposable is
 * registered under its request code, and failures go to ErrorHandler.
 */
package com.tortenia.sytg.view.reglogin.pwd;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public final class ResetPwdResponseCallback extends BaseNetObserver<Void> {
    final RegLoginPwdPresenter presenter;
    final int requestCode;

    ResetPwdResponseCallback(int requestCode, RegLoginPwdPresenter regLoginPwdPresenter) {
        this.requestCode = requestCode;
        this.presenter = regLoginPwdPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.addCallback(this.requestCode, d);
    }

    @Override
    public void onComplete() {
        this.presenter.getView().onResetSuccess();
    }

    @Override
    public void onFailure(int code, String msg) {
        ErrorHandler.instance.showError(this.presenter.getContext(), code, msg);
    }
}
