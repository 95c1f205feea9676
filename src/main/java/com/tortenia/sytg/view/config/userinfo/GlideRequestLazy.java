package com.tortenia.sytg.view.config.userinfo;

import android.graphics.drawable.Drawable;

import com.tortenia.sytg.GlideAppHelper;
import com.tortenia.sytg.AppRequestBuilder;
import com.tortenia.sytg.AppRequestManager;
import com.tortenia.sytg.avatar.AvatarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the avatar image request when first needed. Its GlideRequests come from GlideApp bound to
 * this activity, so loads follow the activity's lifecycle.
 */
final class GlideRequestLazy extends Lambda<AppRequestBuilder<Drawable>> implements Function0<AppRequestBuilder<Drawable>> {
   final ConfigUserInfoActivity activity;

   @Override
   public final AppRequestBuilder<Drawable> invoke() {
      AppRequestManager requests = GlideAppHelper.with(this.activity);
      AppRequestBuilder<Drawable> request = AvatarKt.avatarRequest(requests);
      return request;
   }

   GlideRequestLazy(ConfigUserInfoActivity activity) {
      super(0);
      this.activity = activity;
   }
}
