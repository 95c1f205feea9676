package com.tortenia.sytg.view.search;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

final class LoadMoreListener implements OnLoadMoreListener {

    final SearchActivity activity;

    LoadMoreListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Same keyword guard as refresh: an empty keyword never reaches the presenter, and only
        // finishLoadMore() is called on the layout.
        if (activity.getKeyword().length() > 0) {
            SearchActivity.peekPresenter(activity).loadMore();
        } else {
            it.finishLoadMore();
        }
    }
}
