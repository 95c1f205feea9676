/*
 * Passes the refresh layout's load-more event to the activity's presenter. Unlike the refresh
 * handler, it makes no date-range check.
 */
package com.tortenia.sytg.view.sm.query.weituo.history;

final class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final SMQueryWeituoHistoryActivity activity;

    RefreshListener(SMQueryWeituoHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        SMQueryWeituoHistoryActivity.getPresenter(this.activity).loadMore();
    }
}
