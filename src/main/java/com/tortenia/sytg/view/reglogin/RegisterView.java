/*
 * Contract a registration screen exposes: it supplies the mobile and captcha, accepts the serial,
 * captcha, SMS code and registered state, and submits.
 */
package com.tortenia.sytg.view.reglogin;

public interface RegisterView {
    void onReqVCodeFailed();
    
    String getMobile();
    
    void setSerial(String serial);
    
    String getCaptcha();
    
    void setCaptcha(String captcha);
    
    void setSmsCode(String smsCode);
    
    void setRegistered(boolean isRegistered);
    
    void submit();
}
