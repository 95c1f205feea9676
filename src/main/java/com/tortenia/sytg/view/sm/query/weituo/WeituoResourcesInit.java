/*
 * Function0 that returns the Resources of the context held by a WeituoRecyclerViewAdapter, read
 * through the adapter's static getContext accessor each time invoke runs.
 */
package com.tortenia.sytg.view.sm.query.weituo;

import android.content.res.Resources;

import kotlin.jvm.internal.Lambda;

final class WeituoResourcesInit extends Lambda<Resources> implements kotlin.jvm.functions.Function0<Resources> {
   final WeituoRecyclerViewAdapter adapter;

   WeituoResourcesInit(WeituoRecyclerViewAdapter adapter) {
      super(0);
      this.adapter = adapter;
   }

   @Override
   public final Resources invoke() {
      return WeituoRecyclerViewAdapter.getContext(this.adapter).getResources();
   }
}
