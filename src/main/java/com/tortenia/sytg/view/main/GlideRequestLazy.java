package com.tortenia.sytg.view.main;

import android.graphics.drawable.Drawable;

import com.tortenia.sytg.AppRequestBuilder;
import com.tortenia.sytg.AppRequestManager;
import com.tortenia.sytg.GlideAppHelper;
import com.tortenia.sytg.avatar.AvatarKt;

/**
 * Bound to the fragment through GlideApp.with, so avatar loads follow the fragment's lifecycle
 * rather than the activity's.
 */
final class GlideRequestLazy extends kotlin.jvm.internal.Lambda<AppRequestBuilder<Drawable>>
        implements kotlin.jvm.functions.Function0<AppRequestBuilder<Drawable>> {
    final MyFragment this$0;

    GlideRequestLazy(MyFragment myFragment) {
        super(0);
        this.this$0 = myFragment;
    }

    public final AppRequestBuilder<Drawable> invoke() {
        AppRequestManager with = GlideAppHelper.with(this.this$0);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(with, "GlideApp.with(this)");
        return AvatarKt.avatarRequest(with);
    }
}
