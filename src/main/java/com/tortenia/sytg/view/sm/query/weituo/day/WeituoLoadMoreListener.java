/*
 * Refresh handler that SMQueryWeituoDayActivity.initViews registers as the layout's
 * OnRefreshListener. Each refresh, including the autoRefresh from onResume, asks the presenter to
 * refresh the day's records.
 */
package com.tortenia.sytg.view.sm.query.weituo.day;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.Intrinsics;

final class WeituoLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
   final SMQueryWeituoDayActivity activity;

   WeituoLoadMoreListener(SMQueryWeituoDayActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onRefresh(@NonNull RefreshLayout it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      SMQueryWeituoDayActivity.getPresenter(this.activity).refresh();
   }
}
