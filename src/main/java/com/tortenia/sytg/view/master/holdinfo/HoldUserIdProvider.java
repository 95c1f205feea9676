/*
 * Function0 that gives MasterHoldInfoActivity's user id; getUserId reads the "USER_ID" int extra
 * from the activity's current intent on every call, without caching.
 */
package com.tortenia.sytg.view.master.holdinfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Reads the user id from the launching intent, 0 when absent.
final class HoldUserIdProvider extends Lambda implements Function0 {
   final MasterHoldInfoActivity activity;

   HoldUserIdProvider(MasterHoldInfoActivity activity) {
      super(0);
      this.activity = activity;
   }

   public int getUserId() {
      return this.activity.getIntent().getIntExtra("USER_ID", 0);
   }

   /**
    * invoke boxes the int to satisfy the raw Function0 return type.
    */
   @Override
   public Object invoke() {
      return getUserId();
   }
}
