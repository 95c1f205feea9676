/*
 * Supplies the cancel TextView for AppUpgradePopup's lazy tvCancel delegate, which runs invoke
 * once and then keeps returning the cached view.
 */
package com.tortenia.sytg.appupgrade;

import android.widget.TextView;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelTextLookup extends Lambda<TextView> implements Function0<TextView> {
   final AppUpgradePopup popup;

   @Override
   public final TextView invoke() {
      // The content view must already exist on first access.
      return (TextView)this.popup.getContentView().findViewById(R.id.appupgrade_popup_tvCancel);
   }

   CancelTextLookup(AppUpgradePopup popup) {
      super(0);
      this.popup = popup;
   }
}
