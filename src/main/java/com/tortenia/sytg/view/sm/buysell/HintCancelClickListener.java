/*
 * Dismisses the hint popup from its cancel button without running the popup's listener, so no
 * order is sent.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.view.View;

final class HintCancelClickListener implements View.OnClickListener {
   final TradeHintPopup popup;

   HintCancelClickListener(TradeHintPopup popup) {
      this.popup = popup;
   }

   @Override
   public final void onClick(View it) {
      this.popup.dismiss();
   }
}
