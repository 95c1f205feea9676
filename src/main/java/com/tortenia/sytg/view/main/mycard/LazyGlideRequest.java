package com.tortenia.sytg.view.main.mycard;

import android.graphics.drawable.Drawable;

import com.tortenia.sytg.AppRequestBuilder;
import com.tortenia.sytg.AppRequestManager;
import com.tortenia.sytg.GlideAppHelper;
import com.tortenia.sytg.avatar.AvatarKt;

final class LazyGlideRequest extends kotlin.jvm.internal.Lambda<AppRequestBuilder<Drawable>> implements kotlin.jvm.functions.Function0<AppRequestBuilder<Drawable>> {
    final MyCardActivity activity;

    LazyGlideRequest(MyCardActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Runs once on first use of the lazy value.
     */
    @Override
    public final AppRequestBuilder<Drawable> invoke() {
        // Starts from this activity's request manager, then applies the shared avatar request
        // setup.
        AppRequestManager requests = GlideAppHelper.with(activity);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(requests, "GlideApp.with(this)");
        return AvatarKt.avatarRequest(requests);
    }
}
