/*
 * Dismisses the hint popup first and then runs the listener it was built with, so the order goes
 * out after the popup closes.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.view.View;

final class HintSubmitClickListener implements View.OnClickListener {
   final TradeHintPopup popup;

   HintSubmitClickListener(TradeHintPopup popup) {
      this.popup = popup;
   }

   @Override
   public final void onClick(View it) {
      this.popup.dismiss();
      TradeHintPopup.listenerOf(this.popup).invoke();
   }
}
