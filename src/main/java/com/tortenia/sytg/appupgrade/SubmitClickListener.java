/*
 * Starts the download through the popup's upgrade helper when submit is clicked. The click is
 * ignored until setUpgradeHelper supplies a helper, and onFinish later replaces this listener.
 */
package com.tortenia.sytg.appupgrade;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
   final AppUpgradePopup popup;

   @Override
   public final void onClick(View it) {
      AppUpgradeHelper helper = this.popup.getUpgradeHelper();
      if (helper != null) {
         helper.startDownload();
      }

   }

   SubmitClickListener(AppUpgradePopup popup) {
      this.popup = popup;
   }
}
