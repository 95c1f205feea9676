/*
 * Zero-argument function handed to CaptchaPopup as its refresh action. Invoking it asks the
 * activity's presenter for a new captcha and returns Unit. It reaches the activity through the
 * ForgetPwPresenterProvider that built it.
 */
package com.tortenia.sytg.view.reglogin.forgetpw;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ForgetPwCaptchaAction extends Lambda implements Function0 {
    final ForgetPwPresenterProvider $receiver;

    ForgetPwCaptchaAction(ForgetPwPresenterProvider $receiver) {
        super(0);
        this.$receiver = $receiver;
    }

    @Override
    public Object invoke() {
        refreshCaptcha();
        return Unit.INSTANCE;
    }

    public final void refreshCaptcha() {
        ForgetPWDActivity.getPresenter($receiver.activity).requestCaptcha();
    }
}
