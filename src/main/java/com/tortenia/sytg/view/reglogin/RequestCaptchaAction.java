/*
 * Passed to the captcha popup by CaptchaDialogProvider. invoke asks the register fragment's
 * presenter for a fresh captcha, which disposes any captcha request still held in its slot, and
 * returns Unit.
 */
package com.tortenia.sytg.view.reglogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RequestCaptchaAction extends Lambda implements Function0 {
    final CaptchaDialogProvider owner;

    RequestCaptchaAction(CaptchaDialogProvider owner) {
        super(0);
        this.owner = owner;
    }

    public final void requestCaptcha() {
        RegisterFragment.getPresenter(owner.fragment).requestCaptchaSms();
    }

    @Override
    public Object invoke() {
        requestCaptcha();
        return Unit.INSTANCE;
    }

}
