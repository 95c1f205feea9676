/*
 * End-date click handler: it preloads the activity's picker with index 1 and the current end time,
 * the slot HistorySummaryCallback treats as the end date, then shows the picker with showAtBottom
 * on the anchor view.
 */
package com.tortenia.sytg.view.sm.query.chengjiao.history;

import android.view.View;

final class EndDateClickListener implements View.OnClickListener {
   final SMQueryChengJiaoHistoryActivity activity;

   EndDateClickListener(SMQueryChengJiaoHistoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      SMQueryChengJiaoHistoryActivity.getDatePickerPopup(this.activity).applySelection(1, this.activity.getEndTime());
      SMQueryChengJiaoHistoryActivity.getDatePickerPopup(this.activity).showAtBottom(
              SMQueryChengJiaoHistoryActivity.getAnchorView(this.activity));
   }
}
