package com.tortenia.sytg.view.sm.query.weituo.history;

final class RefreshListener implements com.scwang.smartrefresh.layout.f.b_2 {
    final SMQueryWeituoHistoryActivity activity;

    RefreshListener(SMQueryWeituoHistoryActivity activity) {
        this.activity = activity;
    }

    /**
     * No time range check happens here, unlike the handler that validates start against end.
     */
    @Override
    public final void a(com.scwang.smartrefresh.layout.a.i_2 it) {
        SMQueryWeituoHistoryActivity.getPresenter(this.activity).loadMore();
    }
}
