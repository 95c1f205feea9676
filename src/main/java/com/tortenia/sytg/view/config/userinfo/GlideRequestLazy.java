/*
 * Builds the Glide request that loads avatars on the user info screen. GlideApp.with binds
 * requests to the activity's lifecycle, and AvatarKt.avatarRequest derives the Drawable request
 * from those request managers.
 */
package com.tortenia.sytg.view.config.userinfo;

import android.graphics.drawable.Drawable;

import com.tortenia.sytg.GlideApp;
import com.tortenia.sytg.GlideRequest;
import com.tortenia.sytg.GlideRequests;
import com.tortenia.sytg.avatar.AvatarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GlideRequestLazy extends Lambda<GlideRequest<Drawable>> implements Function0<GlideRequest<Drawable>> {
   final ConfigUserInfoActivity activity;

   @Override
   public final GlideRequest<Drawable> invoke() {
      GlideRequests requests = GlideApp.with(this.activity);
      GlideRequest<Drawable> request = AvatarKt.avatarRequest(requests);
      return request;
   }

   GlideRequestLazy(ConfigUserInfoActivity activity) {
      super(0);
      this.activity = activity;
   }
}
