/*
 * Supplies the list adapter to the activity's lazy delegate, so the adapter is built, bound to the
 * activity, only when getRvAdapter is first called.
 */
package com.tortenia.sytg.view.sm.query.chengjiao.day;

import com.tortenia.sytg.view.sm.query.chengjiao.ChengJiaoRecyclerViewAdapter;

import kotlin.jvm.internal.Lambda;

final class RecyclerAdapterFactory extends Lambda<ChengJiaoRecyclerViewAdapter> implements kotlin.jvm.functions.Function0<ChengJiaoRecyclerViewAdapter> {
   final SMQueryChengJiaoDayActivity activity;

   @Override
   public final ChengJiaoRecyclerViewAdapter invoke() {
      // Returns a new adapter on every call; the lazy wrapper keeps the first one.
      return new ChengJiaoRecyclerViewAdapter(this.activity);
   }

   RecyclerAdapterFactory(SMQueryChengJiaoDayActivity activity) {
      super(0);
      this.activity = activity;
   }
}
