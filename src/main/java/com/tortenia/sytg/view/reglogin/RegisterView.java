package com.tortenia.sytg.view.reglogin;

/**
 * Registration screen: fields can be read, filled in, then submitted.
 */
public interface RegisterView {
    void showLoading();
    
    String getMobile();
    
    void setMobile(String mobile);
    
    String getCaptcha();
    
    void setCaptcha(String captcha);
    
    void setPassword(String pwd);
    
    void setAgreed(boolean isAgreed);
    
    void submit();
}
