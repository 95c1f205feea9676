/*
 * Reacts to the popup closing by reading its force flag, skip checkbox and version through
 * AppUpgradePopup's static peek accessors.
 */
package com.tortenia.sytg.appupgrade;

import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.tortenia.sytg.AppUpdateHelper;

import kotlin.jvm.internal.Intrinsics;

// Forced upgrades run the cancel handler; otherwise the skipped version is stored or cleared.
final class DismissHandler implements PopupWindow.OnDismissListener {
   final AppUpgradePopup popup;

   @Override
   public final void onDismiss() {
      // A flag value of 1 marks a forced upgrade, matching the test in showUpgrade that hides the
      // checkbox.
      if (AppUpgradePopup.peekForceFlag(this.popup) == 1) {
         this.popup.getForceCancelHandler().invoke();
      } else {
         CheckBox cb = AppUpgradePopup.peekCheckBox(this.popup);
         Intrinsics.checkExpressionValueIsNotNull(cb, "cbSkipVersion");
         if (cb.isChecked()) {
            AppUpdateHelper.Companion.setSkipVersion(this.popup.getContext(), AppUpgradePopup.peekVersionName(this.popup));
         } else {
            // An unchecked box overwrites any stored skip version with an empty name.
            AppUpdateHelper.Companion.setSkipVersion(this.popup.getContext(), "");
         }

      }
   }

   DismissHandler(AppUpgradePopup popup) {
      this.popup = popup;
   }
}
