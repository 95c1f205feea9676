/*
 * Runs the result popup's listener whenever the popup is dismissed, whether that is through its
 * button or in any other way.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
   final TradeResultPopup popup;

   PopupDismissListener(TradeResultPopup popup) {
      this.popup = popup;
   }

   @Override
   public final void onDismiss() {
      TradeResultPopup.listenerOf(this.popup).invoke();
   }
}
