/*
 * Click listener that dismisses the InitAmountPopup it was built with. The popup's dismiss
 * listener then reports the chosen amount.
 */
package com.tortenia.sytg.view.sm.hold;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final InitAmountPopup popup;

    DismissClickListener(InitAmountPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View it) {
        popup.dismiss();
    }
}
