package com.tortenia.sytg.view.sm.query.chengjiao.day;

import com.tortenia.sytg.view.sm.query.chengjiao.ChengJiaoRecyclerViewAdapter;

import d.f.b.k;

final class RecyclerAdapterFactory extends k<ChengJiaoRecyclerViewAdapter> implements d.f.a.a_2<ChengJiaoRecyclerViewAdapter> {
   final SMQueryChengJiaoDayActivity activity;

   @Override
   public final ChengJiaoRecyclerViewAdapter b() {
      // Supplies the adapter for the activity's rvAdapterDelegate; each call builds a new adapter
      // bound to that activity.
      return new ChengJiaoRecyclerViewAdapter(this.activity);
   }

   RecyclerAdapterFactory(SMQueryChengJiaoDayActivity activity) {
      super(0);
      this.activity = activity;
   }
}
