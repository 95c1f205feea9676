/*
 * Click listener that copies the text of a price view into the fragment's price input when that
 * view is tapped.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

final class FillPriceClickListener implements View.OnClickListener {
    final SMBuySellSubFragment fragment;
    final TextView view;

    FillPriceClickListener(SMBuySellSubFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // A view still showing the fragment's default text is skipped, so tapping it leaves the
        // input as it was.
        if(!Intrinsics.areEqual(this.view.getText(), SMBuySellSubFragment.defaultTextOf(this.fragment))) {
            SMBuySellSubFragment.priceInputOf(this.fragment).setText(this.view.getText());
        }
    }
}
