package com.tortenia.sytg.view.sm.query.chengjiao.day;

import com.scwang.smartrefresh.layout.a.i_2;

import d.f.b.j;

final class LoadMoreListener implements com.scwang.smartrefresh.layout.f.b_2 {
   final SMQueryChengJiaoDayActivity activity;

   @Override
   public final void a(i_2 it) {
      j.b(it, "it");
      // Load-more callback registered in initViews; hands off directly to the presenter's
      // loadMore.
      SMQueryChengJiaoDayActivity.access$getPresenter$p(this.activity).loadMore();
   }

   LoadMoreListener(SMQueryChengJiaoDayActivity activity) {
      this.activity = activity;
   }
}
