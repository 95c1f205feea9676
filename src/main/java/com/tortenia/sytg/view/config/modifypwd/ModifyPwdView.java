/*
 * What the password presenter needs from its screen: both passwords, plus loading and error
 * feedback.
 */
package com.tortenia.sytg.view.config.modifypwd;

public interface ModifyPwdView {
   void hideLoading();

   void showError();

   String getNewPwd();

   String getOldPwd();
}
