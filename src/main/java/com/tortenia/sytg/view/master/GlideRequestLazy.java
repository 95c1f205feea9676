/*
 * Builds the avatar image request on first use. A Glide request manager tied to the activity's
 * lifecycle is created, checked for null and handed to AvatarKt.avatarRequest, and the request
 * that call returns is the result.
 */
package com.tortenia.sytg.view.master;

import android.graphics.drawable.Drawable;

import com.tortenia.sytg.GlideRequest;
import com.tortenia.sytg.GlideRequests;
import com.tortenia.sytg.GlideApp;
import com.tortenia.sytg.avatar.AvatarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GlideRequestLazy extends Lambda<GlideRequest<Drawable>>
        implements Function0<GlideRequest<Drawable>> {

    final MasterActivity activity;

    GlideRequestLazy(MasterActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final GlideRequest<Drawable> invoke() {
        GlideRequests requestManager = GlideApp.with(this.activity);
        Intrinsics.checkExpressionValueIsNotNull(requestManager, "GlideApp.with(this)");
        return AvatarKt.avatarRequest(requestManager);
    }
}
