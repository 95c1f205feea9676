/*
 * Kotlin Function0 whose invoke builds a new ChengJiaoRecyclerViewAdapter given the captured
 * history activity; every call returns a fresh adapter, so any caching is up to the caller.
 */
package com.tortenia.sytg.view.sm.query.chengjiao.history;

import com.tortenia.sytg.view.sm.query.chengjiao.ChengJiaoRecyclerViewAdapter;

import kotlin.jvm.internal.Lambda;

final class ChengJiaoAdapterInit extends Lambda<ChengJiaoRecyclerViewAdapter> implements kotlin.jvm.functions.Function0<ChengJiaoRecyclerViewAdapter> {
   final SMQueryChengJiaoHistoryActivity activity;

   ChengJiaoAdapterInit(SMQueryChengJiaoHistoryActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ChengJiaoRecyclerViewAdapter invoke() {
      return new ChengJiaoRecyclerViewAdapter(this.activity);
   }
}
