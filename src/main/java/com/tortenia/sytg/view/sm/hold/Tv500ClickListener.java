/*
 * Click handler for the tv500 option. It deselects all options, selects tv500 and sets the popup's
 * amount to 5000000. The popup reports that amount to its handler when dismissed.
 */
package com.tortenia.sytg.view.sm.hold;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

final class Tv500ClickListener implements View.OnClickListener {
    final InitAmountPopup popup;

    Tv500ClickListener(InitAmountPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View it) {
        InitAmountPopup.access$clearAllSelections(popup);
        TextView tv500 = InitAmountPopup.access$getTv500(popup);
        Intrinsics.checkExpressionValueIsNotNull(tv500, "tv500");
        tv500.setSelected(true);
        InitAmountPopup.access$setAmount$p(popup, 5000000);
    }
}
