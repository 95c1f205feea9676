/*
 * When the end-date control is clicked, passes type 1 and the activity's current end time to the
 * shared date-picker popup. It then shows the popup at the bottom, against the activity's popup
 * anchor.
 */
package com.tortenia.sytg.view.sm.query.weituo.history;

import android.view.View;

final class EndDateClickListener implements View.OnClickListener {
    final SMQueryWeituoHistoryActivity activity;

    EndDateClickListener(SMQueryWeituoHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 1 selects the end time
        SMQueryWeituoHistoryActivity.getDatePickerPopup(this.activity).applySelection(1, this.activity.getEndTime());
        SMQueryWeituoHistoryActivity.getDatePickerPopup(this.activity).showAtBottom(SMQueryWeituoHistoryActivity.getPopupAnchor(this.activity));
    }
}
