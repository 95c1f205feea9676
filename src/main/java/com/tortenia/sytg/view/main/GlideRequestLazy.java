/*
 * Zero-argument function that builds, on each invoke, a Glide request for Drawables scoped to the
 * stored MyFragment and configured by AvatarKt.avatarRequest.
 */
package com.tortenia.sytg.view.main;

import android.graphics.drawable.Drawable;

import com.tortenia.sytg.GlideRequest;
import com.tortenia.sytg.GlideRequests;
import com.tortenia.sytg.GlideApp;
import com.tortenia.sytg.avatar.AvatarKt;

final class GlideRequestLazy extends kotlin.jvm.internal.Lambda<GlideRequest<Drawable>>
        implements kotlin.jvm.functions.Function0<GlideRequest<Drawable>> {
    final MyFragment this$0;

    GlideRequestLazy(MyFragment myFragment) {
        super(0);
        this.this$0 = myFragment;
    }

    public final GlideRequest<Drawable> invoke() {
        // Binding the request manager to the fragment ties these image loads to that fragment's
        // lifecycle rather than to the activity's.
        GlideRequests with = GlideApp.with(this.this$0);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(with, "GlideApp.with(this)");
        return AvatarKt.avatarRequest(with);
    }
}
