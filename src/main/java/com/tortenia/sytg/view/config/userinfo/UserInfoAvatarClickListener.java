/*
 * Shows the avatar choice popup through showAtBottom, with the user info activity's avatar image
 * view as the anchor.
 */
package com.tortenia.sytg.view.config.userinfo;

import android.view.View;

final class UserInfoAvatarClickListener implements View.OnClickListener {
   final ConfigUserInfoActivity activity;

   @Override
   public final void onClick(View view) {
      ConfigUserInfoActivity.access$getAvatarPopup$p(this.activity).showAtBottom(ConfigUserInfoActivity.access$getCivAvatar$p(this.activity));
   }

   UserInfoAvatarClickListener(ConfigUserInfoActivity activity) {
      this.activity = activity;
   }
}
