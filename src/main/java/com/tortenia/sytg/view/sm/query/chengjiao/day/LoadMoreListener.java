/*
 * Turns the refresh layout's load-more gesture into a presenter loadMore call for the owning
 * activity, which registers this listener in initViews.
 */
package com.tortenia.sytg.view.sm.query.chengjiao.day;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.Intrinsics;

final class LoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
   final SMQueryChengJiaoDayActivity activity;

   @Override
   public final void onLoadMore(RefreshLayout it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // The presenter field is private, so it is read through the activity's static accessor.
      SMQueryChengJiaoDayActivity.access$getPresenter$p(this.activity).loadMore();
   }

   LoadMoreListener(SMQueryChengJiaoDayActivity activity) {
      this.activity = activity;
   }
}
