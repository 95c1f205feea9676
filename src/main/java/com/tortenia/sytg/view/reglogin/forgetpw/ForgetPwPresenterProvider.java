/*
 * Zero-argument function that builds the activity's captcha popup. It wires in
 * ForgetPwCaptchaAction to refresh the captcha and ForgetPwSmsAction to submit the typed captcha,
 * and passes itself to both so they can reach the activity. It calls create() on the popup before
 * returning it.
 */
package com.tortenia.sytg.view.reglogin.forgetpw;

import com.tortenia.sytg.view.base.BasePopupWindow;
import com.tortenia.sytg.view.reglogin.CaptchaPopup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ForgetPwPresenterProvider extends Lambda<CaptchaPopup> implements Function0<CaptchaPopup> {
    final ForgetPWDActivity activity;

    ForgetPwPresenterProvider(ForgetPWDActivity forgetPWDActivity) {
        super(0);
        this.activity = forgetPWDActivity;
    }

    @Override
    public final CaptchaPopup invoke() {
        BasePopupWindow popup = new CaptchaPopup(this.activity, new ForgetPwCaptchaAction(this), new ForgetPwSmsAction(this));
        popup.create();
        return (CaptchaPopup) popup;
    }
}
