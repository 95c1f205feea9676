/*
 * Contract the login presenter uses to read the credentials and to report success.
 */
package com.tortenia.sytg.view.reglogin;

public interface LoginView {
    void onLoginSuccess();
    
    String getMobile();
    
    String getPassword();
}
