/*
 * Click handler for the 100,000 option in InitAmountPopup. It clears the popup's selections first
 * so that only tv10 ends up selected, then stores 100000 as the popup's amount.
 */
package com.tortenia.sytg.view.sm.hold;

import android.view.View;
import android.widget.TextView;

final class Amount100kClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        InitAmountPopup.access$clearAllSelections(this.popup);
        TextView tv10 = InitAmountPopup.access$getTv10(this.popup);
        tv10.setSelected(true);
        InitAmountPopup.access$setAmount$p(this.popup, 100000);
    }

    Amount100kClickListener(InitAmountPopup popup) {
        this.popup = popup;
    }

    final InitAmountPopup popup;
}
