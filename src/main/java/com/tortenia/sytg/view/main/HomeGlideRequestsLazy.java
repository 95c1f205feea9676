/*
 * When invoked, this returns GlideRequests bound to the given HomeFragment, so its Glide loads
 * follow that fragment's lifecycle; super(0) records the function's arity of zero.
 */
package com.tortenia.sytg.view.main;

import com.tortenia.sytg.GlideRequests;
import com.tortenia.sytg.GlideApp;

final class HomeGlideRequestsLazy extends kotlin.jvm.internal.Lambda<GlideRequests> implements kotlin.jvm.functions.Function0<GlideRequests> {
    final HomeFragment fragment;

    HomeGlideRequestsLazy(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final GlideRequests invoke() {
        return GlideApp.with(this.fragment);
    }
}
