/*
 * Turns an avatar popup choice into a TakePhoto request on the user info activity. Both sources
 * use the activity's avatar save URI and crop options.
 */
package com.tortenia.sytg.view.config.userinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AvatarSelectionHandler extends Lambda implements Function1 {
   final AvatarPopupLazy popupLazy;

   @Override
   public Object invoke(Object which) {
      // The boxed argument is unboxed through Number before dispatching.
      this.onAvatarOptionSelected(((Number)which).intValue());
      return Unit.INSTANCE;
   }

   public final void onAvatarOptionSelected(int which) {
      // 1 picks from the gallery with cropping, and 2 captures with the camera and crops; any
      // other value matches no case and does nothing.
      switch(which) {
      case 1:
         ConfigUserInfoActivity.access$getTakePhoto$p(this.popupLazy.activity).onPickFromGalleryWithCrop(ConfigUserInfoActivity.access$getAvatarSaveUri$p(this.popupLazy.activity), ConfigUserInfoActivity.access$getCropOptions$p(this.popupLazy.activity));
         break;
      case 2:
         ConfigUserInfoActivity.access$getTakePhoto$p(this.popupLazy.activity).onPickFromCaptureWithCrop(ConfigUserInfoActivity.access$getAvatarSaveUri$p(this.popupLazy.activity), ConfigUserInfoActivity.access$getCropOptions$p(this.popupLazy.activity));
      }

   }

   AvatarSelectionHandler(AvatarPopupLazy popupLazy) {
      super(1);
      this.popupLazy = popupLazy;
   }
}
