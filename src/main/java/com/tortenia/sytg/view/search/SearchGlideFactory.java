package com.tortenia.sytg.view.search;

import com.tortenia.sytg.GlideRequests;
import com.tortenia.sytg.GlideApp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the Glide request manager from the search activity; nothing is cached, so each invoke
 * calls GlideApp again.
 */
final class SearchGlideFactory extends Lambda<GlideRequests> implements Function0<GlideRequests> {

    final SearchActivity activity;

    SearchGlideFactory(SearchActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final GlideRequests invoke() {
        return GlideApp.with(activity);
    }
}
