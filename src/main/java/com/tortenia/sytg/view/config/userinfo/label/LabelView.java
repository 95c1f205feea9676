/*
 * Screen callbacks for a label save: showing failure and hiding loading.
 */
package com.tortenia.sytg.view.config.userinfo.label;

public interface LabelView {
   void showError();

   void hideLoading();
}
