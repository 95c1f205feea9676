/*
 * Handles the cancel button by closing the popup. For a forced upgrade (flag 1), it also runs the
 * popup's force-cancel handler.
 */
package com.tortenia.sytg.appupgrade;

import android.view.View;

final class PopupCancelClickListener implements View.OnClickListener {
   final AppUpgradePopup popup;

   @Override
   public final void onClick(View it) {
      this.popup.dismiss();
      if (AppUpgradePopup.peekForceFlag(this.popup) == 1) {
         this.popup.getForceCancelHandler().invoke();
      }

   }

   PopupCancelClickListener(AppUpgradePopup popup) {
      this.popup = popup;
   }
}
