/*
 * Handles refresh events of the history list's refresh layout: it checks the chosen date range
 * and, only if the range is valid, asks the activity's presenter to refresh.
 */
package com.tortenia.sytg.view.sm.query.chengjiao.history;

import androidx.annotation.NonNull;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.Intrinsics;

final class HistoryLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
   final SMQueryChengJiaoHistoryActivity activity;

   HistoryLoadMoreListener(SMQueryChengJiaoHistoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onRefresh(@NonNull RefreshLayout it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // The start date must not be after the end date
      if (this.activity.getStartTime() > this.activity.getEndTime()) {
         // The presenter is not called on this path, so finishRefresh is needed here or the
         // refresh indicator would keep spinning. Equal start and end times pass the check; only a
         // start later than the end is rejected.
         ToastUtils.toast(this.activity, R.string.sm_time_range_error, 0);
         it.finishRefresh();
      } else {
         SMQueryChengJiaoHistoryActivity.getPresenter(this.activity).refresh();
      }

   }
}
