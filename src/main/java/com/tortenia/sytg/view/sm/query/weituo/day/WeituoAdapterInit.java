package com.tortenia.sytg.view.sm.query.weituo.day;

import com.tortenia.sytg.view.sm.query.weituo.WeituoRecyclerViewAdapter;

import d.f.b.k;

final class WeituoAdapterInit extends k<WeituoRecyclerViewAdapter> implements d.f.a.a_2<WeituoRecyclerViewAdapter> {
   final SMQueryWeituoDayActivity activity;

   WeituoAdapterInit(SMQueryWeituoDayActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final WeituoRecyclerViewAdapter b() {
      // Factory for the orders adapter. The activity is passed to the adapter as its owner.
      return new WeituoRecyclerViewAdapter(this.activity);
   }
}
