/*
 * Handles the date picker's submit button. It dismisses the popup, then calls the popup's listener
 * with the stored selectedType and the picker's current time in milliseconds.
 */
package com.tortenia.sytg.view.sm.query;

import android.view.View;

import com.tortenia.sytg.widget.WheelDatePicker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class ConfirmDatePickerListener implements View.OnClickListener {
    final DatePickerPopup dialog;

    ConfirmDatePickerListener(DatePickerPopup datePickerPopup) {
        this.dialog = datePickerPopup;
    }

    @Override
    public final void onClick(View it) {
        // The dismiss comes before the listener runs, so the popup is already closed even if the
        // listener throws.
        this.dialog.dismiss();
        Function2 listener = DatePickerPopup.getListener(this.dialog);
        int selectedType = DatePickerPopup.getSelectedType(this.dialog);
        WheelDatePicker datePicker = DatePickerPopup.getDatePicker(this.dialog);
        // datePicker is only set once initContentView has run, so a click before that throws
        // NullPointerException instead of reporting a time.
        if (datePicker != null) {
            listener.invoke(Integer.valueOf(selectedType), Long.valueOf(datePicker.getTimeInMilliseconds()));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
