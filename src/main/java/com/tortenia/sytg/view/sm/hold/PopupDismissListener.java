/*
 * Dismiss listener that passes the popup's current amount to its handler, so each dismissal
 * reports a value.
 */
package com.tortenia.sytg.view.sm.hold;

import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final InitAmountPopup popup;

    PopupDismissListener(InitAmountPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onDismiss() {
        popup.getHandler().invoke(InitAmountPopup.access$getAmount$p(popup));
    }
}
