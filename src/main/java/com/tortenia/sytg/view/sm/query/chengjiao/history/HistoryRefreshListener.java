package com.tortenia.sytg.view.sm.query.chengjiao.history;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i_2;

import d.f.b.j;

/**
 * Unlike the other listener, this one has no date-range check and goes straight to the presenter.
 */
final class HistoryRefreshListener implements com.scwang.smartrefresh.layout.f.b_2 {
   final SMQueryChengJiaoHistoryActivity activity;

   HistoryRefreshListener(SMQueryChengJiaoHistoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(@NonNull i_2 it) {
      j.b(it, "it");
      SMQueryChengJiaoHistoryActivity.getPresenter(this.activity).loadMore();
   }
}
