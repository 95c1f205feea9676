package com.tortenia.sytg.view.main;

import com.tortenia.sytg.AppRequestManager;
import com.tortenia.sytg.GlideAppHelper;

final class HomeGlideRequestsLazy extends kotlin.jvm.internal.Lambda<AppRequestManager> implements kotlin.jvm.functions.Function0<AppRequestManager> {
    final HomeFragment fragment;

    HomeGlideRequestsLazy(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final AppRequestManager invoke() {
        // Scoped to the fragment itself rather than to a plain context.
        return GlideAppHelper.with(this.fragment);
    }
}
