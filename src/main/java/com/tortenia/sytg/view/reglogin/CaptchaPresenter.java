/*
 * Issues the two network requests of registration and routes their results back to a RegisterView.
 * requestCaptchaSms fetches a captcha for the view's mobile number, and requestVerifyCode sends
 * that number with the entered captcha to get an SMS verify code. Each callback stores its
 * subscription in the inherited callback map, slot 1 for captcha and slot 2 for verify code. Each
 * request first disposes the subscription already held in its slot, so an older pending request of
 * the same kind stops delivering to the view.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class CaptchaPresenter extends ContextRequestHolder {
    private final Context context;
    private final RegisterView registerView;

    public CaptchaPresenter(Context context, RegisterView registerView) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(registerView, "registerView");
        this.context = context;
        this.registerView = registerView;
    }

    /**
     * These static accessors let the callback classes read the private context and view.
     */
    public static final Context getContext(CaptchaPresenter captchaPresenter) {
        return captchaPresenter.context;
    }

    public static final RegisterView getRegisterView(CaptchaPresenter captchaPresenter) {
        return captchaPresenter.registerView;
    }

    public final void requestCaptchaSms() {
        Disposable disposable = (Disposable) getCallbacks(this).get(1);

        if (disposable != null) {
            disposable.dispose();
        }

        ApiRepository.INSTANCE.fetchCaptcha(this.registerView.getMobile())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CaptchaCallback(1, this));
    }

    public final void requestVerifyCode() {
        Disposable disposable = (Disposable) getCallbacks(this).get(2);

        if (disposable != null) {
            disposable.dispose();
        }

        ApiRepository.INSTANCE.fetchVCodeType1(registerView.getMobile(), registerView.getCaptcha())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VerifyCodeCallback(2, this));
    }

}
