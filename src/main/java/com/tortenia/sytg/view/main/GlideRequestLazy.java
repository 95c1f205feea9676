package com.tortenia.sytg.view.main;

import android.graphics.drawable.Drawable;

import com.tortenia.sytg.AppRequestBuilder;
import com.tortenia.sytg.AppRequestManager;
import com.tortenia.sytg.GlideApp;
import com.tortenia.sytg.avatar.AvatarKt;

/**
 * Bound to the fragment through GlideApp.with, so avatar loads follow the fragment's lifecycle
 * rather than the activity's.
 */
final class GlideRequestLazy extends d.f.b.k<AppRequestBuilder<Drawable>>
        implements d.f.a.a_2<AppRequestBuilder<Drawable>> {
    final MyFragment this$0;

    GlideRequestLazy(MyFragment myFragment) {
        super(0);
        this.this$0 = myFragment;
    }

    public final AppRequestBuilder<Drawable> b() {
        AppRequestManager with = GlideApp.with(this.this$0);
        d.f.b.j.a((Object) with, "GlideApp.with(this)");
        return AvatarKt.avatarRequest(with);
    }
}
