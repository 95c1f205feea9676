/*
 * Builds Glide image requests for user avatars. avatarRequest supplies a centre-cropped drawable
 * request with a placeholder, and loadFixAvatarUrl then loads an address into such a request after
 * converting it with StockFormatKt.toUrl. Both are static helpers that take the request object as
 * their first argument and throw at once through the Intrinsics checks when given null.
 */
package com.tortenia.sytg.avatar;

import android.graphics.drawable.Drawable;

import com.tortenia.sytg.R;
import com.tortenia.sytg.GlideRequest;
import com.tortenia.sytg.GlideRequests;
import com.tortenia.sytg.net.api.StockFormatKt;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarKt {
   /**
    * Returns a request of the same type it receives, so it can be chained after avatarRequest. The
    * uri is never loaded as given, only in its toUrl form.
    */
   public static final <T> GlideRequest<T> loadFixAvatarUrl(GlideRequest<T> request, String uri) {
      Intrinsics.checkParameterIsNotNull(request, "$this$loadFixAvatarUrl");
      Intrinsics.checkParameterIsNotNull(uri, "uri");
      GlideRequest<T> result = request.load(StockFormatKt.toUrl(uri));
      Intrinsics.checkExpressionValueIsNotNull(result, "load(uri.toURL())");
      return result;
   }

   /**
    * Starts from a centre-cropped drawable builder and shows default_avatar as the placeholder.
    */
   public static final GlideRequest<Drawable> avatarRequest(GlideRequests requests) {
      Intrinsics.checkParameterIsNotNull(requests, "$this$avatarRequest");
      GlideRequest<Drawable> result = requests.asDrawable().centerCrop().placeholder(R.mipmap.default_avatar);
      Intrinsics.checkExpressionValueIsNotNull(result, "asDrawable()\n        .ce…(R.mipmap.default_avatar)");
      return result;
   }
}
