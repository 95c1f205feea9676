/*
 * Passes the refresh layout's load-more event for the withdrawal list to the fragment's presenter
 * by calling its loadMore.
 */
package com.tortenia.sytg.view.sm.withdrawal;

final class LoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final SMWithdrawalFragment fragment;

    LoadMoreListener(SMWithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        SMWithdrawalFragment.getPresenter(this.fragment).loadMore();
    }
}
