/*
 * Takes a date-picker result as a (type, time) pair and stores it as the activity's start or end
 * time. It then shows the stored value, formatted by DateTimeUtil, in the matching text view.
 * LazyQueryView gives one of these to the popup it builds, and this class reaches the activity
 * through that factory's field.
 */
package com.tortenia.sytg.view.sm.query.weituo.history;

import android.widget.TextView;

import com.tortenia.sytg.util.DateTimeUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DateRangeAction extends Lambda implements Function2 {

    final LazyQueryView outer;

    DateRangeAction(LazyQueryView queryLazyFactory) {
        // Arity 2 matches the two boxed arguments that invoke unpacks.
        super(2);
        this.outer = queryLazyFactory;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Both arguments arrive boxed, and any Number is narrowed here, so invoke(1, t) becomes
        // updateTime(1, t).
        updateTime(((Number) o).intValue(), ((Number) o2).longValue());
        return Unit.INSTANCE;
    }

    // type 0 is the start time, type 1 the end time
    public final void updateTime(int type, long longTime) {
        TextView textView;
        DateTimeUtil dateTimeUtil;
        long timestamp;
        switch (type) {
            case 0:
                outer.activity.setStartTime(longTime);
                textView = SMQueryWeituoHistoryActivity.getStartTimeView(outer.activity);
                dateTimeUtil = DateTimeUtil.instance;
                timestamp = outer.activity.getStartTime();
                break;
            case 1:
                outer.activity.setEndTime(longTime);
                textView = SMQueryWeituoHistoryActivity.getEndTimeView(outer.activity);
                dateTimeUtil = DateTimeUtil.instance;
                timestamp = outer.activity.getEndTime();
                break;
            default:
                // Any other type changes nothing and leaves both labels as they were.
                return;
        }

        textView.setText(dateTimeUtil.formatDate(timestamp));

    }
}
