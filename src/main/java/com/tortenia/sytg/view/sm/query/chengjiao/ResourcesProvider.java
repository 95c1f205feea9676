/*
 * A zero-argument function object that returns the Resources of the Context it was built with,
 * fetching them again on each invoke call.
 */
package com.tortenia.sytg.view.sm.query.chengjiao;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Lambda;

final class ResourcesProvider extends Lambda<Resources> implements kotlin.jvm.functions.Function0<Resources> {
   final Context context;

   ResourcesProvider(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final Resources invoke() {
      return this.context.getResources();
   }
}
