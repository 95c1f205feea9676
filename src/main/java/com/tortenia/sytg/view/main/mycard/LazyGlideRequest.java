/*
 * Lazy initializer giving the card activity a Glide request for Drawables: it obtains a request
 * manager tied to the activity's lifecycle and lets AvatarKt.avatarRequest configure it.
 */
package com.tortenia.sytg.view.main.mycard;

import android.graphics.drawable.Drawable;

import com.tortenia.sytg.GlideRequest;
import com.tortenia.sytg.GlideRequests;
import com.tortenia.sytg.GlideApp;
import com.tortenia.sytg.avatar.AvatarKt;

final class LazyGlideRequest extends kotlin.jvm.internal.Lambda<GlideRequest<Drawable>> implements kotlin.jvm.functions.Function0<GlideRequest<Drawable>> {
    final MyCardActivity activity;

    LazyGlideRequest(MyCardActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final GlideRequest<Drawable> invoke() {
        GlideRequests requests = GlideApp.with(activity);
        // Checks that the platform-typed result is non-null, throwing IllegalStateException
        // otherwise, before Kotlin code relies on it.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(requests, "GlideApp.with(this)");
        return AvatarKt.avatarRequest(requests);
    }
}
