/*
 * Creates and initializes the gender popup for the user info screen. Selections go to a
 * GenderSelectionHandler, which reaches the activity through this object.
 */
package com.tortenia.sytg.view.config.userinfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserInfoPopupLazy extends Lambda<GenderPopupWindow> implements Function0<GenderPopupWindow> {
   final ConfigUserInfoActivity activity;

   @Override
   public final GenderPopupWindow invoke() {
      GenderPopupWindow popup = (new GenderPopupWindow(this.activity, new GenderSelectionHandler(this))).init();
      return popup;
   }

   UserInfoPopupLazy(ConfigUserInfoActivity activity) {
      super(0);
      this.activity = activity;
   }
}
