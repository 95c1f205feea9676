/*
 * Closes the date picker popup on click without calling its listener, so no date is reported.
 */
package com.tortenia.sytg.view.sm.query;

import android.view.View;

final class CancelDatePickerListener implements View.OnClickListener {
    final DatePickerPopup dialog;

    CancelDatePickerListener(DatePickerPopup datePickerPopup) {
        this.dialog = datePickerPopup;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
