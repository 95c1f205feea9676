/*
 * Creates and initializes the avatar popup for the user info screen. Its choices go to an
 * AvatarSelectionHandler, which reaches the activity through this object.
 */
package com.tortenia.sytg.view.config.userinfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AvatarPopupLazy extends Lambda<AvatarPopup> implements Function0<AvatarPopup> {
   final ConfigUserInfoActivity activity;

   @Override
   public final AvatarPopup invoke() {
      AvatarPopup popup = (new AvatarPopup(this.activity, new AvatarSelectionHandler(this))).init();
      return popup;
   }

   AvatarPopupLazy(ConfigUserInfoActivity activity) {
      super(0);
      this.activity = activity;
   }
}
