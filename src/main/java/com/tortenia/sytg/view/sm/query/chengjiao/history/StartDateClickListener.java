/*
 * Start-date click handler: it preloads the activity's picker with index 0 and the current start
 * time, matching HistorySummaryCallback's start-date slot, then shows the picker with showAtBottom
 * on the activity's anchor view.
 */
package com.tortenia.sytg.view.sm.query.chengjiao.history;

import android.view.View;

final class StartDateClickListener implements View.OnClickListener {
   final SMQueryChengJiaoHistoryActivity activity;

   StartDateClickListener(SMQueryChengJiaoHistoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      SMQueryChengJiaoHistoryActivity.getDatePickerPopup(this.activity).applySelection(0, this.activity.getStartTime());
      SMQueryChengJiaoHistoryActivity.getDatePickerPopup(this.activity).showAtBottom(
              SMQueryChengJiaoHistoryActivity.getAnchorView(this.activity));
   }
}
