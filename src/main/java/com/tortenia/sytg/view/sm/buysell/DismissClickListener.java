/*
 * Click listener that dismisses the given TradeResultPopup, which puts it on its submit button.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
   final TradeResultPopup popup;

   DismissClickListener(TradeResultPopup popup) {
      this.popup = popup;
   }

   @Override
   public final void onClick(View it) {
      this.popup.dismiss();
   }
}
