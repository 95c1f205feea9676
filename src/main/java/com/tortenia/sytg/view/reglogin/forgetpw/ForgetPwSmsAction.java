package com.tortenia.sytg.view.reglogin.forgetpw;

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
     * requestVCode sends the view's mobile number and typed captcha, so the entered number is
     * stored first. Old popup input is cleared before the new request.
     */
    public final void onPhoneEntered(String it) {
        $receiver.activity.setMobileNo(it);
        ForgetPWDActivity.getCaptchaPopup($receiver.activity).clear();
        ForgetPWDActivity.getPresenter($receiver.activity).requestVCode();
    }
}
