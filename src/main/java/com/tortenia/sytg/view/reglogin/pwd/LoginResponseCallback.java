/*
 * Observer for the login request from RegLoginPwdPresenter.login. It registers its Disposable with
 * the presenter under its request code, so a repeated login can dispose it. On a response it saves
 * the user id and token through AccountStore before telling the view that login succeeded.
 * Failures go to ErrorHandler.
 */
package com.tortenia.sytg.view.reglogin.pwd;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespLogin;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public final class LoginResponseCallback extends BaseNetObserver<RespLogin> {
    final RegLoginPwdPresenter presenter;
    final int requestCode;

    LoginResponseCallback(int requestCode, RegLoginPwdPresenter regLoginPwdPresenter) {
        this.requestCode = requestCode;
        this.presenter = regLoginPwdPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.addCallback(this.requestCode, d);
    }

    @Override
    public void onNext(RespLogin t) {
        AccountStore.INSTANCE.saveUserInfo(this.presenter.getContext(), t.getUserId(), t.getToken());
        this.presenter.getView().onLoginSuccess();
    }

    @Override
    public void onFailure(int code, String msg) {
        ErrorHandler.instance.showError(this.presenter.getContext(), code, msg);
    }
}
