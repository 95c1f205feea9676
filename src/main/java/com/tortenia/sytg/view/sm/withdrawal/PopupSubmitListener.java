/*
 * On confirm, dismisses the popup first and then hands its stored selectedIndex to the listener
 * that PopupFactory set, a SelectionAction.
 */
package com.tortenia.sytg.view.sm.withdrawal;

import android.view.View;

final class PopupSubmitListener implements View.OnClickListener {
    final WithdrawalPopup popup;

    PopupSubmitListener(WithdrawalPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
        WithdrawalPopup.getListener(this.popup).invoke(this.popup.getSelectedIndex());
    }
}
