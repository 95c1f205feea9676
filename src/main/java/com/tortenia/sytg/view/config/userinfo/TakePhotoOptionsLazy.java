/*
 * Supplies the crop settings for avatar photos. Equal aspect values of 360 and 360 give a square
 * 1:1 crop, and TakePhoto is asked to use its own crop tool. A new CropOptions is built on each
 * call.
 */
package com.tortenia.sytg.view.config.userinfo;

import org.devio.takephoto.model.CropOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TakePhotoOptionsLazy extends Lambda<CropOptions> implements Function0<CropOptions> {
   /**
    * The object holds no state, so one shared instance serves every caller.
    */
   public static final TakePhotoOptionsLazy INSTANCE;

   @Override
   public final CropOptions invoke() {
      CropOptions.Builder builder = new CropOptions.Builder();
      builder.setAspectX(360);
      builder.setAspectY(360);
      builder.setWithOwnCrop(true);
      return builder.create();
   }

   TakePhotoOptionsLazy() {
      super(0);
   }

   static {
      INSTANCE = new TakePhotoOptionsLazy();
   }
}
