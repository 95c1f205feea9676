/*
 * Handles the send-SMS button. With an empty mobile number it only shows a hint toast. Otherwise
 * it opens the captcha popup and asks the presenter for a captcha right away.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;
import android.view.View;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

final class SendSmsClickListener implements View.OnClickListener {
    final RegisterFragment fragment;

    SendSmsClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Only a zero-length string counts as missing; any other text, even spaces, goes on to the
        // captcha step.
        boolean condition = fragment.getMobile().length() == 0;

        if (condition) {
            Context context = fragment.getContext();

            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            ToastUtils.toast(context, R.string.hint_input_mobileNo, 0);
        } else {
            RegisterFragment.getCaptchaPopup(fragment).showAtCenter(RegisterFragment.getReqCodeView(fragment));
            RegisterFragment.getPresenter(fragment).requestCaptchaSms();
        }
    }
}
