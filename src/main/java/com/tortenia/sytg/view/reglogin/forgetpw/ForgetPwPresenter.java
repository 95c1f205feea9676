/*
 * Presenter for the forgot-password screen. Each request method first disposes any request still
 * registered under its code (1 for the captcha, 2 for the SMS code). It then reads its inputs from
 * the view and subscribes a callback on the main thread. That callback registers its new
 * Disposable under the same code, so calling the method again disposes the earlier subscription
 * before starting a new one.
 */
package com.tortenia.sytg.view.reglogin.forgetpw;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class ForgetPwPresenter extends ContextRequestHolder {
    private final Context context;
    private final ForgetPwView view;

    public ForgetPwPresenter(Context context, ForgetPwView view) {
        super(context);
        this.context = context;
        this.view = view;
    }

    /**
     * These static accessors let the response callbacks reach the private context and view, so
     * they can show errors and push results.
     */
    public static final Context getContext(ForgetPwPresenter presenter) {
        return presenter.context;
    }

    public static final ForgetPwView getView(ForgetPwPresenter presenter) {
        return presenter.view;
    }

    public final void requestCaptcha() {
        // cancel a still running request of the same kind first
        Disposable disposable = (Disposable) ContextRequestHolder.getCallbacks(this).get(1);
        if (disposable != null) {
            disposable.dispose();
        }
        // Results are delivered on the main thread because the callback writes the captcha
        // straight into the view.
        ApiRepository.INSTANCE.fetchCaptcha(this.view.getMobileNo()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CaptchaResponseCallback(1, this));
    }

    public final void requestVCode() {
        // cancel a still running request of the same kind first
        Disposable disposable = (Disposable) ContextRequestHolder.getCallbacks(this).get(2);
        if (disposable != null) {
            disposable.dispose();
        }
        // The SMS-code request sends the captcha text typed in the popup along with the mobile
        // number, so the captcha input must be set before this call.
        ApiRepository.INSTANCE.fetchVCodeType2(this.view.getMobileNo(), this.view.getCaptchaInput()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VCodeResponseCallback(2, this));
    }
}
