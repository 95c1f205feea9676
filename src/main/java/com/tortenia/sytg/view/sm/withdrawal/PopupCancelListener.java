/*
 * Dismisses the withdrawal popup without calling its listener, so cancelling changes no selection
 * and sends no request.
 */
package com.tortenia.sytg.view.sm.withdrawal;

import android.view.View;

final class PopupCancelListener implements View.OnClickListener {

    final WithdrawalPopup popup;

    PopupCancelListener(WithdrawalPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
    }
}
