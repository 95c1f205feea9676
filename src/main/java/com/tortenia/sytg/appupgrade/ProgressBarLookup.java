/*
 * Supplies the ProgressBar for the popup's lazy delegate. onStart resets it to 0, and onProgress
 * sets each reported value.
 */
package com.tortenia.sytg.appupgrade;

import android.widget.ProgressBar;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProgressBarLookup extends Lambda<ProgressBar> implements Function0<ProgressBar> {
   final AppUpgradePopup popup;

   @Override
   public final ProgressBar invoke() {
      // Found once, then cached.
      return (ProgressBar)this.popup.getContentView().findViewById(R.id.appupgrade_popup_download_pb);
   }

   ProgressBarLookup(AppUpgradePopup popup) {
      super(0);
      this.popup = popup;
   }
}
