/*
 * Dismisses the avatar popup, then passes option 1 to its selection callback, which
 * AvatarSelectionHandler maps to picking from the gallery.
 */
package com.tortenia.sytg.view.config.userinfo;

import android.view.View;

final class AvatarGalleryClickListener implements View.OnClickListener {
   final AvatarPopup popup;

   @Override
   public final void onClick(View view) {
      this.popup.dismiss();
      this.popup.getOnSelect().invoke(1);
   }

   AvatarGalleryClickListener(AvatarPopup popup) {
      this.popup = popup;
   }
}
