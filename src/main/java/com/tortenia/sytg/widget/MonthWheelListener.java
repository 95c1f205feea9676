/*
 * Forwards every change on the wheel it is registered with to picker.updateMonths, ignoring the
 * wheel and both old and new values.
 */
package com.tortenia.sytg.widget;

import com.tortenia.sytg.widget.wheel.OnWheelChangedListener;
import com.tortenia.sytg.widget.wheel.WheelView;

class MonthWheelListener implements OnWheelChangedListener {

    final WheelDatePicker picker;

    MonthWheelListener(WheelDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        picker.updateMonths();
    }
}
