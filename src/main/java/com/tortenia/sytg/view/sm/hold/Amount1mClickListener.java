/*
 * Click handler for the 1,000,000 option in InitAmountPopup. It clears the popup's selections
 * first so that only tv100 ends up selected, then stores 1000000 as the popup's amount.
 */
package com.tortenia.sytg.view.sm.hold;

import android.view.View;
import android.widget.TextView;

final class Amount1mClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        InitAmountPopup.access$clearAllSelections(this.popup);
        TextView tv100 = InitAmountPopup.access$getTv100(this.popup);
        tv100.setSelected(true);
        InitAmountPopup.access$setAmount$p(this.popup, 1000000);
    }

    Amount1mClickListener(InitAmountPopup popup) {
        this.popup = popup;
    }

    final InitAmountPopup popup;
}
