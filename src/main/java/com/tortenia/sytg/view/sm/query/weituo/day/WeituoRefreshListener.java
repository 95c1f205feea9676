package com.tortenia.sytg.view.sm.query.weituo.day;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i_2;

import d.f.b.j;

/**
 * Callback for the day-orders list. It delegates straight to the presenter with no preconditions.
 */
final class WeituoRefreshListener implements com.scwang.smartrefresh.layout.f.b_2 {
   final SMQueryWeituoDayActivity activity;

   WeituoRefreshListener(SMQueryWeituoDayActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(@NonNull i_2 it) {
      j.b(it, "it");
      SMQueryWeituoDayActivity.getPresenter(this.activity).loadMore();
   }
}
