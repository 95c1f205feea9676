/*
 * Load-more handler for the history list's refresh layout: each event calls the presenter's
 * loadMore, and unlike the refresh path it does not check the date range.
 */
package com.tortenia.sytg.view.sm.query.chengjiao.history;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.Intrinsics;

final class HistoryRefreshListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
   final SMQueryChengJiaoHistoryActivity activity;

   HistoryRefreshListener(SMQueryChengJiaoHistoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onLoadMore(@NonNull RefreshLayout it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      SMQueryChengJiaoHistoryActivity.getPresenter(this.activity).loadMore();
   }
}
