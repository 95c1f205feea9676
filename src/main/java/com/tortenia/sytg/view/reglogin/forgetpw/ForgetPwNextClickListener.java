package com.tortenia.sytg.view.reglogin.forgetpw;

import android.view.View;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.ToastUtils;

final class ForgetPwNextClickListener implements View.OnClickListener {
    final ForgetPWDActivity activity;

    ForgetPwNextClickListener(ForgetPWDActivity forgetPWDActivity) {
        this.activity = forgetPWDActivity;
    }

    @Override
    public final void onClick(View view) {
        // An empty mobile number only shows a hint toast, and nothing is requested.
        if (this.activity.getMobileNo().length() == 0) {
            ToastUtils.toast(this.activity, R.string.hint_input_mobileNo, 0);
        } else {
            // Otherwise the captcha popup is shown over the request-code view, and then a new
            // captcha is fetched for it.
            ForgetPWDActivity.getCaptchaPopup(this.activity).showAtCenter(ForgetPWDActivity.getReqVCodeView(this.activity));
            ForgetPWDActivity.getPresenter(this.activity).requestCaptcha();
        }
    }
}
