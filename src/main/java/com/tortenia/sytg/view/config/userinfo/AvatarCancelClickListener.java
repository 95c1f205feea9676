/*
 * Closes the avatar popup without choosing an option, so its selection callback is not invoked.
 */
package com.tortenia.sytg.view.config.userinfo;

import android.view.View;

final class AvatarCancelClickListener implements View.OnClickListener {
   final AvatarPopup popup;

   @Override
   public final void onClick(View view) {
      this.popup.dismiss();
   }

   AvatarCancelClickListener(AvatarPopup popup) {
      this.popup = popup;
   }
}
