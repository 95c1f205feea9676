/*
 * Builds and shows the history activity's date-picker popup, giving it a DateRangeAction so that
 * picked dates flow back into the activity's start and end times.
 */
package com.tortenia.sytg.view.sm.query.weituo.history;

import com.tortenia.sytg.view.sm.query.DatePickerPopup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LazyQueryView extends Lambda<DatePickerPopup> implements Function0<DatePickerPopup> {
    final SMQueryWeituoHistoryActivity activity;

    @Override
    public final DatePickerPopup invoke() {
        return new DatePickerPopup(activity, new DateRangeAction(this)).show();
    }

    LazyQueryView(SMQueryWeituoHistoryActivity activity) {
        super(0);
        this.activity = activity;
    }
}
