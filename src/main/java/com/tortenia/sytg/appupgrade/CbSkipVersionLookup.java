/*
 * Supplies the skip-version CheckBox for the popup's lazy delegate, so showUpgrade and
 * DismissHandler both read the same cached instance.
 */
package com.tortenia.sytg.appupgrade;

import android.widget.CheckBox;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CbSkipVersionLookup extends Lambda<CheckBox> implements Function0<CheckBox> {
   final AppUpgradePopup popup;

   @Override
   public final CheckBox invoke() {
      // Runs once, on first access, so the content view must exist by then.
      return (CheckBox)this.popup.getContentView().findViewById(R.id.appupgrade_popup_cbSkipVersion);
   }

   CbSkipVersionLookup(AppUpgradePopup popup) {
      super(0);
      this.popup = popup;
   }
}
