/*
 * Supplies the progress ConstraintLayout for the popup's lazy delegate. initContentView hides it,
 * and onStart shows it when a download begins.
 */
package com.tortenia.sytg.appupgrade;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClProgressLookup extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
   final AppUpgradePopup popup;

   @Override
   public final ConstraintLayout invoke() {
      // Evaluated once, then cached by the lazy delegate.
      return (ConstraintLayout)this.popup.getContentView().findViewById(R.id.appupgrade_popup_clProgress);
   }

   ClProgressLookup(AppUpgradePopup popup) {
      super(0);
      this.popup = popup;
   }
}
