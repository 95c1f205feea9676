/*
 * Turns the refresh layout's pull-to-refresh gesture into a presenter refresh call for the owning
 * activity, which registers this listener in initViews.
 */
package com.tortenia.sytg.view.sm.query.chengjiao.day;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.Intrinsics;

final class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
   final SMQueryChengJiaoDayActivity activity;

   @Override
   public final void onRefresh(RefreshLayout it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // The presenter field is private, so it is read through the activity's static accessor.
      SMQueryChengJiaoDayActivity.access$getPresenter$p(this.activity).refresh();
   }

   RefreshListener(SMQueryChengJiaoDayActivity activity) {
      this.activity = activity;
   }
}
