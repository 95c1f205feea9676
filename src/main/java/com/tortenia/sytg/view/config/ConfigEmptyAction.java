/*
 * Supplies one shared no-argument callback that does nothing and returns Unit, for callers that
 * must pass some action but need none.
 */
package com.tortenia.sytg.view.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing when invoked.
final class ConfigEmptyAction extends Lambda implements Function0 {
   public static final ConfigEmptyAction INSTANCE;

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }

   public final void doNothing() {
   }

   ConfigEmptyAction() {
      super(0);
   }

   static {
      // The callback holds no state, so one instance serves every caller.
      INSTANCE = new ConfigEmptyAction();
   }
}
