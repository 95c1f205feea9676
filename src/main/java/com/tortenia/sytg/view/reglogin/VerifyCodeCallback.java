/*
 * Receives the SMS verify-code response for a CaptchaPresenter and drives the register view. On
 * subscribe it stores the subscription in the presenter's slot, which is 2 for verify codes, so a
 * repeated request disposes it. On failure it shows the error and tells the view the request
 * failed. On success it copies the registered flag, the serial and the verify code into the view,
 * then submits.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespVCode;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeCallback extends BaseNetObserver<RespVCode> {
    final int index;
    final CaptchaPresenter presenter;

    VerifyCodeCallback(int index, CaptchaPresenter presenter) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        Intrinsics.checkParameterIsNotNull(errMsg, "msg");

        Context context = CaptchaPresenter.getContext(presenter);

        ErrorHandler.instance.showError(context, errCode, errMsg);

        RegisterView registerView = CaptchaPresenter.getRegisterView(presenter);

        registerView.onReqVCodeFailed();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "d");

        presenter.addCallback(index, disposable);
    }

    @Override
    public void onNext(RespVCode t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        
        RegisterView registerView = CaptchaPresenter.getRegisterView(presenter);

        // Only a funType of 4 counts as registered; any other value sets false.
        registerView.setRegistered(t.getFunType() == 4);

        registerView = CaptchaPresenter.getRegisterView(presenter);

        // The serial and the verify code go on to the password screen.
        registerView.setSerial(t.getSerial());


        registerView = CaptchaPresenter.getRegisterView(presenter);
        registerView.setSmsCode(t.getVerifyCode());

        // submit runs last, after the flag, serial and code are set, so it sees all three values
        // from this response.
        registerView.submit();

    }
}
