/*
 * Observer for the captcha fetch started by ForgetPwPresenter.requestCaptcha. It registers its
 * Disposable with the presenter under its request code, so a later fetch with the same code can
 * dispose this one. A result puts the returned captcha on the presenter's view, and a failure is
 * shown through ErrorHandler with the presenter's context.
 */
package com.tortenia.sytg.view.reglogin.forgetpw;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespCaptcha;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public final class CaptchaResponseCallback extends BaseNetObserver<RespCaptcha> {
    final ForgetPwPresenter presenter;
    final int requestCode;

    CaptchaResponseCallback(int requestCode, ForgetPwPresenter forgetPwPresenter) {
        this.requestCode = requestCode;
        this.presenter = forgetPwPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.addCallback(this.requestCode, d);
    }

    @Override
    public void onNext(RespCaptcha t) {
        ForgetPwPresenter.getView(this.presenter).setCaptcha(t.getCaptcha());
    }

    @Override
    public void onFailure(int code, String msg) {
        ErrorHandler.instance.showError(ForgetPwPresenter.getContext(this.presenter), code, msg);
    }
}
