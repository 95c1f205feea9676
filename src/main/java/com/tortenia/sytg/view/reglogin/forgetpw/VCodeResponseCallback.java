/*
 * Observer for the SMS verification-code request from ForgetPwPresenter.requestVCode. It registers
 * its Disposable under its request code, so the next request can dispose it. On a response it
 * stores the returned serial and verify code on the view, and only then starts the countdown.
 */
package com.tortenia.sytg.view.reglogin.forgetpw;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespVCode;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public final class VCodeResponseCallback extends BaseNetObserver<RespVCode> {
    final ForgetPwPresenter presenter;
    final int requestCode;

    VCodeResponseCallback(int requestCode, ForgetPwPresenter forgetPwPresenter) {
        this.requestCode = requestCode;
        this.presenter = forgetPwPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.addCallback(this.requestCode, d);
    }

    @Override
    public void onNext(RespVCode t) {
        ForgetPwPresenter.getView(this.presenter).setSerial(t.getSerial());
        ForgetPwPresenter.getView(this.presenter).setVerifyCode(t.getVerifyCode());
        ForgetPwPresenter.getView(this.presenter).startCountdown();
    }

    @Override
    public void onFailure(int code, String msg) {
        ErrorHandler.instance.showError(ForgetPwPresenter.getContext(this.presenter), code, msg);
        // On failure the error is shown and the view's progress is dismissed, so the screen is not
        // left waiting after a failed request.
        ForgetPwPresenter.getView(this.presenter).dismissProgress();
    }
}
