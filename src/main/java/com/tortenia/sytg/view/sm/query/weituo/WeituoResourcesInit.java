package com.tortenia.sytg.view.sm.query.weituo;

import android.content.res.Resources;

import d.f.b.k;

final class WeituoResourcesInit extends k<Resources> implements d.f.a.a_2<Resources> {
   final WeituoRecyclerViewAdapter adapter;

   WeituoResourcesInit(WeituoRecyclerViewAdapter adapter) {
      super(0);
      this.adapter = adapter;
   }

   @Override
   public final Resources b() {
      // Resources are read from the adapter's context each time this factory runs.
      return WeituoRecyclerViewAdapter.getContext(this.adapter).getResources();
   }
}
