/*
 * When invoked, this builds a drawable request from the GlideRequests that HomeFragment supplies,
 * shaped by AvatarKt.avatarRequest. As a Function0, it can supply a value that is built only when
 * it is first needed.
 */
package com.tortenia.sytg.view.main;

import android.graphics.drawable.Drawable;

import com.tortenia.sytg.GlideRequest;
import com.tortenia.sytg.GlideRequests;
import com.tortenia.sytg.avatar.AvatarKt;

final class HomeDrawableRequestsLazy extends kotlin.jvm.internal.Lambda<GlideRequest<Drawable>> implements kotlin.jvm.functions.Function0<GlideRequest<Drawable>> {
    final HomeFragment fragment;

    HomeDrawableRequestsLazy(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final GlideRequest<Drawable> invoke() {
        GlideRequests glideRequests = HomeFragment.getGlideRequests(this.fragment);
        return AvatarKt.avatarRequest(glideRequests);
    }
}
