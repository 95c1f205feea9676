/*
 * Load-more handler that initViews registers as the layout's OnLoadMoreListener. Each event asks
 * the presenter for more records, and the activity's finishLoading is the method that ends the
 * load-more animation.
 */
package com.tortenia.sytg.view.sm.query.weituo.day;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.Intrinsics;

final class WeituoRefreshListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
   final SMQueryWeituoDayActivity activity;

   WeituoRefreshListener(SMQueryWeituoDayActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onLoadMore(@NonNull RefreshLayout it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      SMQueryWeituoDayActivity.getPresenter(this.activity).loadMore();
   }
}
