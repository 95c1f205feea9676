/*
 * Operations that the forgot-password presenter and its callbacks need from the screen: reading
 * the typed inputs and pushing results back.
 */
package com.tortenia.sytg.view.reglogin.forgetpw;

public interface ForgetPwView {
    void dismissProgress();

    String getCaptchaInput();

    String getMobileNo();

    void setCaptcha(String str);

    void setSerial(String str);

    void setVerifyCode(String str);

    void startCountdown();
}
