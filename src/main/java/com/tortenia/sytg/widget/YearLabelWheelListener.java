/*
 * On each wheel change, recomputes the picker's year divided by 100 and writes it to yearLabel;
 * the wheel and both values passed in are ignored.
 */
package com.tortenia.sytg.widget;

import com.tortenia.sytg.widget.wheel.OnWheelChangedListener;
import com.tortenia.sytg.widget.wheel.WheelView;

/**
 *  shows the century of the selected year in the year label
 */
class YearLabelWheelListener implements OnWheelChangedListener {

    final WheelDatePicker picker;

    YearLabelWheelListener(WheelDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The cast applies to getYear() before the division, which truncates, so 2024 gives "20"
        // and 1999 gives "19".
        final String century = String.format("%s", (int) picker.getYear() / 100);
        // setText is skipped when the label already shows the same string.
        if (!century.equals(picker.yearLabel.getText())) {
            picker.yearLabel.setText(century);
        }
    }
}
