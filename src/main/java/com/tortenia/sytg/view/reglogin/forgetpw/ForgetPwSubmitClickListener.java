/*
 * Click handler for the submit step. It checks the mobile number and then the SMS code, and shows
 * a toast for the first one that is empty. Only when both are filled does it open
 * RegLoginPWDActivity to set the new password.
 */
package com.tortenia.sytg.view.reglogin.forgetpw;

import android.view.View;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.ToastUtils;
import com.tortenia.sytg.view.reglogin.pwd.RegLoginPWDActivity;

final class ForgetPwSubmitClickListener implements View.OnClickListener {
    final ForgetPWDActivity activity;

    ForgetPwSubmitClickListener(ForgetPWDActivity forgetPWDActivity) {
        this.activity = forgetPWDActivity;
    }

    @Override
    public final void onClick(View view) {
        // The checks run in order, so when both fields are empty only the mobile-number hint
        // appears.
        if (this.activity.getMobileNo().length() == 0) {
            ToastUtils.toast(this.activity, R.string.hint_input_mobileNo, 0);
        } else if (this.activity.getSmsCode().length() == 0) {
            ToastUtils.toast(this.activity, R.string.hint_input_smsCode, 0);
        } else {
            RegLoginPWDActivity.Companion companion = RegLoginPWDActivity.Companion;
            ForgetPWDActivity forgetPWDActivity = this.activity;
            // Passes 2 as the type, along with the number, serial and SMS code. The serial is
            // not checked for empty here.
            companion.start(forgetPWDActivity, 2, forgetPWDActivity.getMobileNo(), this.activity.getSerial(), this.activity.getSmsCode());
        }
    }
}
