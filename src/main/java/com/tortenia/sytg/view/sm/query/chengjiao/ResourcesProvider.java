package com.tortenia.sytg.view.sm.query.chengjiao;

import android.content.Context;
import android.content.res.Resources;

import d.f.b.k;

/**
 * b() re-reads resources from the held context on every call rather than caching them.
 */
final class ResourcesProvider extends k<Resources> implements d.f.a.a_2<Resources> {
   final Context context;

   ResourcesProvider(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final Resources b() {
      return this.context.getResources();
   }
}
