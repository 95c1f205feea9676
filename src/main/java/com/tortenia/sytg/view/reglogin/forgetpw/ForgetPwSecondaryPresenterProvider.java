/*
 * Zero-argument function that builds an SMSCodeReqHelper for the activity from its
 * verification-code input and its request-code view. Each call constructs a new helper, so sharing
 * one instance depends on how the caller keeps the result.
 */
package com.tortenia.sytg.view.reglogin.forgetpw;

import com.tortenia.sytg.view.base.SMSCodeReqHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ForgetPwSecondaryPresenterProvider extends Lambda<SMSCodeReqHelper> implements Function0<SMSCodeReqHelper> {
    final ForgetPWDActivity activity;

    ForgetPwSecondaryPresenterProvider(ForgetPWDActivity forgetPWDActivity) {
        super(0);
        this.activity = forgetPWDActivity;
    }

    @Override
    public final SMSCodeReqHelper invoke() {
        ForgetPWDActivity forgetPWDActivity = this.activity;
        return new SMSCodeReqHelper(forgetPWDActivity, ForgetPWDActivity.getVCodeInput(forgetPWDActivity), ForgetPWDActivity.getReqVCodeView(this.activity));
    }
}
