package com.tortenia.sytg.view.sm.query.chengjiao.history;

import com.tortenia.sytg.view.sm.query.chengjiao.ChengJiaoRecyclerViewAdapter;

import d.f.b.k;

final class ChengJiaoAdapterInit extends k<ChengJiaoRecyclerViewAdapter> implements d.f.a.a_2<ChengJiaoRecyclerViewAdapter> {
   final SMQueryChengJiaoHistoryActivity activity;

   ChengJiaoAdapterInit(SMQueryChengJiaoHistoryActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ChengJiaoRecyclerViewAdapter b() {
      // Factory for the trade records adapter. The activity itself is passed to the adapter.
      return new ChengJiaoRecyclerViewAdapter(this.activity);
   }
}
