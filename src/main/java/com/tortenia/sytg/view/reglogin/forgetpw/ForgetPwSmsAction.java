package com.tortenia.sytg.view.reglogin.forgetpw;

import com.tortenia.sytg.view.reglogin.CaptchaPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ForgetPwSmsAction extends Lambda implements Function1 {
    final ForgetPwPresenterProvider $receiver;

    ForgetPwSmsAction(ForgetPwPresenterProvider $receiver) {
        super(1);
        this.$receiver = $receiver;
    }

    @Override
    public Object invoke(Object o) {
        onPhoneEntered((String) o);
        return Unit.INSTANCE;
    }

    /**
     * requestVCode sends the view's mobile number and typed captcha, so the entered captcha is
     * stored first. Old popup input is cleared before the new request.
     */
    public final void onPhoneEntered(String it) {
        $receiver.activity.setCaptchaInput(it);
        CaptchaPopup.etCaptchaOf(ForgetPWDActivity.getCaptchaPopup($receiver.activity)).setText("");
        ForgetPWDActivity.getPresenter($receiver.activity).requestVCode();
    }
}
