/*
 * Presenter for the password step of registration, password reset and login. Each request method
 * disposes any request still registered under its own code (1 for register, 2 for reset, 3 for
 * login). It then reads its inputs from the view and subscribes the matching callback on the main
 * thread, and that callback registers its Disposable under the same code. Register and reset send
 * the mobile number, captcha, SMS code and password, while login sends only the number and
 * password.
 */
package com.tortenia.sytg.view.reglogin.pwd;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class RegLoginPwdPresenter extends ContextRequestHolder {
    private final Context context;
    private final RegLoginPwdView view;

    public RegLoginPwdPresenter(Context context, RegLoginPwdView view) {
        super(context);
        this.context = context;
        this.view = view;
    }

    /**
     * These public accessors let the response callbacks show errors with this context and report
     * results to the view.
     */
    public final Context getContext() {
        return this.context;
    }

    public final RegLoginPwdView getView() {
        return this.view;
    }

    public final void register() {
        // cancel a still running request of the same kind first
        Disposable disposable = (Disposable) ContextRequestHolder.getCallbacks(this).get(1);
        if (disposable != null) {
            disposable.dispose();
        }
        ApiRepository.INSTANCE.register(this.view.getMobileNo(), this.view.getCaptcha(), this.view.getSmsCode(), this.view.getPassword()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RegisterResponseCallback(1, this));
    }

    public final void resetPassword() {
        // cancel a still running request of the same kind first
        Disposable disposable = (Disposable) ContextRequestHolder.getCallbacks(this).get(2);
        if (disposable != null) {
            disposable.dispose();
        }
        // Reset goes through ApiRepository.forgetPassword. Its callback reports success on
        // completion, not on an emitted item.
        ApiRepository.INSTANCE.forgetPassword(this.view.getMobileNo(), this.view.getCaptcha(), this.view.getSmsCode(), this.view.getPassword()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResetPwdResponseCallback(2, this));
    }

    public final void login() {
        // cancel a still running request of the same kind first
        Disposable disposable = (Disposable) ContextRequestHolder.getCallbacks(this).get(3);
        if (disposable != null) {
            disposable.dispose();
        }
        ApiRepository.INSTANCE.login(this.view.getMobileNo(), this.view.getPassword()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginResponseCallback(3, this));
    }
}
