/*
 * Dismisses the avatar popup, then passes option 2 to its selection callback, which
 * AvatarSelectionHandler maps to taking a photo.
 */
package com.tortenia.sytg.view.config.userinfo;

import android.view.View;

final class AvatarCaptureClickListener implements View.OnClickListener {
   final AvatarPopup popup;

   @Override
   public final void onClick(View view) {
      this.popup.dismiss();
      this.popup.getOnSelect().invoke(2);
   }

   AvatarCaptureClickListener(AvatarPopup popup) {
      this.popup = popup;
   }
}
