package com.tortenia.sytg.view.sm.query.chengjiao.day;

import com.scwang.smartrefresh.layout.a.i_2;

import d.f.b.j;

final class RefreshListener implements com.scwang.smartrefresh.layout.f.d_2 {
   final SMQueryChengJiaoDayActivity activity;

   @Override
   public final void b(i_2 it) {
      j.b(it, "it");
      // Goes through the accessor because the presenter field is private to the activity.
      SMQueryChengJiaoDayActivity.access$getPresenter$p(this.activity).refresh();
   }

   RefreshListener(SMQueryChengJiaoDayActivity activity) {
      this.activity = activity;
   }
}
