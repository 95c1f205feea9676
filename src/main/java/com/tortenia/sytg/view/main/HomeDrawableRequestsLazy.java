package com.tortenia.sytg.view.main;

import android.graphics.drawable.Drawable;

import com.tortenia.sytg.AppRequestBuilder;
import com.tortenia.sytg.AppRequestManager;
import com.tortenia.sytg.avatar.AvatarKt;

final class HomeDrawableRequestsLazy extends kotlin.jvm.internal.Lambda<AppRequestBuilder<Drawable>> implements kotlin.jvm.functions.Function0<AppRequestBuilder<Drawable>> {
    final HomeFragment fragment;

    HomeDrawableRequestsLazy(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Derives the avatar request from the request manager the fragment exposes. It is built on
     * first use, not when the fragment is created.
     */
    @Override
    public final AppRequestBuilder<Drawable> invoke() {
        AppRequestManager glideRequests = HomeFragment.getGlideRequests(this.fragment);
        return AvatarKt.avatarRequest(glideRequests);
    }
}
