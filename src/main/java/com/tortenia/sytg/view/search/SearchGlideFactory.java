package com.tortenia.sytg.view.search;

import com.tortenia.sytg.AppRequestManager;
import com.tortenia.sytg.GlideAppHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the Glide request manager from the search activity; nothing is cached, so each invoke
 * calls GlideAppHelper again.
 */
final class SearchGlideFactory extends Lambda<AppRequestManager> implements Function0<AppRequestManager> {

    final SearchActivity activity;

    SearchGlideFactory(SearchActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final AppRequestManager invoke() {
        return GlideAppHelper.with(activity);
    }
}
