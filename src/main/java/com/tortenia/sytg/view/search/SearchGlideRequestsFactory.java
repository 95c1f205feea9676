/*
 * Zero-argument lambda that builds the avatar image request. It takes the activity's Glide request
 * manager, asserts that it is non-null (otherwise it throws, naming glideRequests), and passes it
 * to AvatarKt.avatarRequest. Each invoke builds a new request.
 */
package com.tortenia.sytg.view.search;

import android.graphics.drawable.Drawable;

import com.tortenia.sytg.GlideRequest;
import com.tortenia.sytg.GlideRequests;
import com.tortenia.sytg.avatar.AvatarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SearchGlideRequestsFactory extends Lambda<GlideRequest<Drawable>>
        implements Function0<GlideRequest<Drawable>> {

    final SearchActivity activity;

    SearchGlideRequestsFactory(SearchActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final GlideRequest<Drawable> invoke() {
        GlideRequests glideRequests = SearchActivity.peekGlideRequests(activity);

        Intrinsics.checkExpressionValueIsNotNull(glideRequests, "glideRequests");

        return AvatarKt.avatarRequest(glideRequests);
    }
}
