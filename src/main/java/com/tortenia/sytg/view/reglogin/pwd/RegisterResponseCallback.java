/*
 * Observer for the register request from RegLoginPwdPresenter.register. It registers its
 * Disposable under its request code, so the next register call can dispose it. When a response
 * arrives it calls onRegisterSuccess on the view without reading any fields, and it passes
 * failures to ErrorHandler.
 */
package com.tortenia.sytg.view.reglogin.pwd;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespRegister;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public final class RegisterResponseCallback extends BaseNetObserver<RespRegister> {
    final RegLoginPwdPresenter presenter;
    final int requestCode;

    RegisterResponseCallback(int requestCode, RegLoginPwdPresenter regLoginPwdPresenter) {
        this.requestCode = requestCode;
        this.presenter = regLoginPwdPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.addCallback(this.requestCode, d);
    }

    @Override
    public void onNext(RespRegister t) {
        this.presenter.getView().onRegisterSuccess();
    }

    @Override
    public void onFailure(int code, String msg) {
        ErrorHandler.instance.showError(this.presenter.getContext(), code, msg);
    }
}
