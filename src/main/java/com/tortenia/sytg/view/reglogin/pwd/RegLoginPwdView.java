/*
 * Screen operations that the password presenter reads inputs from and reports register, reset and
 * login results to.
 */
package com.tortenia.sytg.view.reglogin.pwd;

public interface RegLoginPwdView {
    String getCaptcha();

    String getMobileNo();

    String getPassword();

    String getSmsCode();

    void onLoginSuccess();

    void onRegisterSuccess();

    void onResetSuccess();
}
