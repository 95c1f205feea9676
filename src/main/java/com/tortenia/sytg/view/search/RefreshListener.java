package com.tortenia.sytg.view.search;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

final class RefreshListener implements OnRefreshListener {

    final SearchActivity activity;

    RefreshListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // With no keyword there is nothing to search, so the presenter is skipped and only finishRefresh() is
        // called on the layout.
        if (activity.getKeyword().length() > 0) {
            SearchActivity.peekPresenter(activity).refresh();
        } else {
            it.finishRefresh();
        }
    }
}
