/*
 * Receives the text entered in the captcha popup. It stores the text on the fragment as the
 * captcha code, starts the fragment's SMS-code helper, then asks the fragment's presenter for an
 * SMS verify code. The cast in invoke requires the argument to be a String.
 */
package com.tortenia.sytg.view.reglogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PhoneNumberCallback extends Lambda implements Function1 {
    final CaptchaDialogProvider owner;

    PhoneNumberCallback(CaptchaDialogProvider owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        onPhoneEntered((String) o);
        return Unit.INSTANCE;
    }

    public final void onPhoneEntered(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");

        owner.fragment.setCaptchaCode(it);
        RegisterFragment.getSmsCodeHelper(owner.fragment).startReqVCode();
        RegisterFragment.getPresenter(owner.fragment).requestVerifyCode();
    }

}
