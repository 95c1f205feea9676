/*
 * Receives the captcha response for a CaptchaPresenter. On subscribe it hands the subscription to
 * the presenter under its slot index, so a later request can dispose it. On success it pushes the
 * captcha into the register view. On failure it shows the error through the shared error handler,
 * using the presenter's context.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespCaptcha;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class CaptchaCallback extends BaseNetObserver<RespCaptcha> {
    /**
     * Slot under which the presenter stores this subscription; the presenter passes 1 for captcha
     * requests.
     */
    final int index;
    final CaptchaPresenter presenter;

    CaptchaCallback(int index, CaptchaPresenter presenter) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        Intrinsics.checkParameterIsNotNull(errMsg, "msg");

        Context context = CaptchaPresenter.getContext(presenter);

        ErrorHandler.instance.showError(context, errCode, errMsg);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "d");

        presenter.addCallback(index, disposable);
    }

    @Override
    public void onNext(RespCaptcha t) {
        Intrinsics.checkParameterIsNotNull(t, "t");

        RegisterView registerView = CaptchaPresenter.getRegisterView(presenter);

        registerView.setCaptcha(t.getCaptcha());
    }

}
