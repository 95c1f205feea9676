/*
 * Once onFinish has installed this listener on the submit button, a click asks the popup's upgrade
 * helper to install the package. The click does nothing if no helper is set.
 */
package com.tortenia.sytg.appupgrade;

import android.view.View;

final class InstallClickListener implements View.OnClickListener {
   final AppUpgradePopup popup;

   @Override
   public final void onClick(View it) {
      AppUpgradeHelper helper = this.popup.getUpgradeHelper();
      if (helper != null) {
         helper.installApk();
      }

   }

   InstallClickListener(AppUpgradePopup popup) {
      this.popup = popup;
   }
}
