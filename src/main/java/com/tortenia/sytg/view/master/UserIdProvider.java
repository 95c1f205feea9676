/*
 * Function0 that gives the user id for MasterMainFragment; getUserId reads the argument Bundle on
 * every call rather than caching it.
 */
package com.tortenia.sytg.view.master;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Reads the user id from the fragment arguments, 0 when absent.
final class UserIdProvider extends Lambda implements Function0 {
   final MasterMainFragment fragment;

   UserIdProvider(MasterMainFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public int getUserId() {
      Bundle arguments = this.fragment.getArguments();
      int userId;
      // Null arguments and a Bundle without the key both yield 0, so callers cannot tell an unset
      // id from a real 0.
      if (arguments != null) {
         userId = arguments.getInt("USER_ID", 0);
      } else {
         userId = 0;
      }

      return userId;
   }

   @Override
   public Object invoke() {
      return getUserId();
   }
}
