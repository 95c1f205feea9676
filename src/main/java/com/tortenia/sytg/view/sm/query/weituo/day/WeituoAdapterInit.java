/*
 * Function0 that builds a WeituoRecyclerViewAdapter for the day activity. SMQueryWeituoDayActivity
 * passes it to LazyKt.lazy, so the adapter is made on the first getRvAdapter call and then reused.
 */
package com.tortenia.sytg.view.sm.query.weituo.day;

import com.tortenia.sytg.view.sm.query.weituo.WeituoRecyclerViewAdapter;

import kotlin.jvm.internal.Lambda;

final class WeituoAdapterInit extends Lambda<WeituoRecyclerViewAdapter> implements kotlin.jvm.functions.Function0<WeituoRecyclerViewAdapter> {
   final SMQueryWeituoDayActivity activity;

   WeituoAdapterInit(SMQueryWeituoDayActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final WeituoRecyclerViewAdapter invoke() {
      return new WeituoRecyclerViewAdapter(this.activity);
   }
}
