package com.tortenia.sytg.view.master;

import android.graphics.drawable.Drawable;

import com.tortenia.sytg.AppRequestBuilder;
import com.tortenia.sytg.AppRequestManager;
import com.tortenia.sytg.GlideAppHelper;
import com.tortenia.sytg.avatar.AvatarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the avatar request builder once per activity.
 */
final class GlideRequestLazy extends Lambda<AppRequestBuilder<Drawable>>
        implements Function0<AppRequestBuilder<Drawable>> {

    final MasterActivity activity;

    GlideRequestLazy(MasterActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final AppRequestBuilder<Drawable> invoke() {
        // Glide ties the requests to this activity's lifecycle.
        AppRequestManager requestManager = GlideAppHelper.with(this.activity);
        Intrinsics.checkExpressionValueIsNotNull(requestManager, "GlideApp.with(this)");
        return AvatarKt.avatarRequest(requestManager);
    }
}
