/*
 * Click handler for the tv1000 option. It clears every option's selection, selects tv1000 and sets
 * the popup's amount to 10000000. The popup's dismiss listener later passes that amount to the
 * handler.
 */
package com.tortenia.sytg.view.sm.hold;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

final class Tv1000ClickListener implements View.OnClickListener {
    final InitAmountPopup popup;

    Tv1000ClickListener(InitAmountPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View it) {
        InitAmountPopup.access$clearAllSelections(popup);
        TextView tv1000 = InitAmountPopup.access$getTv1000(popup);
        Intrinsics.checkExpressionValueIsNotNull(tv1000, "tv1000");
        tv1000.setSelected(true);
        InitAmountPopup.access$setAmount$p(popup, 10000000);
    }
}
