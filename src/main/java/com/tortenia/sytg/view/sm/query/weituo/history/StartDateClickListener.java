/*
 * When the start-date control is clicked, passes type 0 and the activity's current start time to
 * the shared date-picker popup. It then shows the popup at the bottom, against the activity's
 * popup anchor.
 */
package com.tortenia.sytg.view.sm.query.weituo.history;

import android.view.View;

final class StartDateClickListener implements View.OnClickListener {
    final SMQueryWeituoHistoryActivity activity;

    StartDateClickListener(SMQueryWeituoHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects the start time
        SMQueryWeituoHistoryActivity.getDatePickerPopup(this.activity).applySelection(0, this.activity.getStartTime());
        SMQueryWeituoHistoryActivity.getDatePickerPopup(this.activity).showAtBottom(SMQueryWeituoHistoryActivity.getPopupAnchor(this.activity));
    }
}
