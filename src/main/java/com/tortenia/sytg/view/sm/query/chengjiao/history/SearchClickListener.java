/*
 * Search-button handler: it calls autoRefresh on the activity's refresh layout, so the query runs
 * through the layout's refresh listener and is not sent to the presenter directly.
 */
package com.tortenia.sytg.view.sm.query.chengjiao.history;

import android.view.View;

/**
 * 查询按钮点击事件。
 */
final class SearchClickListener implements View.OnClickListener {
   final SMQueryChengJiaoHistoryActivity activity;

   SearchClickListener(SMQueryChengJiaoHistoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      SMQueryChengJiaoHistoryActivity.getSrl(this.activity).autoRefresh();
   }
}
