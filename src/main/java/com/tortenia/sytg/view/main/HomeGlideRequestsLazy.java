package com.tortenia.sytg.view.main;

import com.tortenia.sytg.AppRequestManager;
import com.tortenia.sytg.GlideAppHelper;

final class HomeGlideRequestsLazy extends d.f.b.k<AppRequestManager> implements d.f.a.a_2<AppRequestManager> {
    final HomeFragment fragment;

    HomeGlideRequestsLazy(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final AppRequestManager b() {
        // Scoped to the fragment itself rather than to a plain context.
        return GlideAppHelper.with(this.fragment);
    }
}
