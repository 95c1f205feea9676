/*
 * Forwards the refresh layout's load-more gesture by calling loadMore on the trade-record
 * fragment's presenter; the layout argument is only checked for null.
 */
package com.tortenia.sytg.view.master;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.Intrinsics;

final class LoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final MasterTxRecordFragment fragment;

    LoadMoreListener(MasterTxRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        MasterTxRecordFragment.presenterOf(this.fragment).loadMore();
    }
}
