/*
 * Builds the fragment's SMSCodeReqHelper from its context, the SMS code input and the request-code
 * text view; PhoneNumberCallback later calls startReqVCode on this helper once a captcha is
 * entered. The views are read from the fragment when invoke runs, so they must already exist. A
 * null context throws NullPointerException.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.tortenia.sytg.view.base.SMSCodeReqHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SmsCodeViewProvider extends Lambda<SMSCodeReqHelper> implements Function0<SMSCodeReqHelper> {
    final RegisterFragment fragment;

    SmsCodeViewProvider(RegisterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final SMSCodeReqHelper invoke() {
        Context context = this.fragment.getContext();

        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(context,"context!!");

        EditText vCodeInput = RegisterFragment.getSmsCodeInput(this.fragment);

        TextView reqVCodeView = RegisterFragment.getReqCodeView(this.fragment);

        return new SMSCodeReqHelper(context, vCodeInput, reqVCodeView);

    }
}
