package com.tortenia.sytg.view.sm.query.weituo.day;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i_2;

import d.f.b.j;

/**
 * Callback for the day-orders list. It has no date check because that range is fixed to today.
 */
final class WeituoLoadMoreListener implements com.scwang.smartrefresh.layout.f.d_2 {
   final SMQueryWeituoDayActivity activity;

   WeituoLoadMoreListener(SMQueryWeituoDayActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void b(@NonNull i_2 it) {
      j.b(it, "it");
      SMQueryWeituoDayActivity.getPresenter(this.activity).refresh();
   }
}
