/*
 * Handles pull-to-refresh on the history list. If the start time is after the end time, it rejects
 * the range with a toast; otherwise it asks the activity's presenter to refresh.
 */
package com.tortenia.sytg.view.sm.query.weituo.history;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.ToastUtils;

final class LoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final SMQueryWeituoHistoryActivity activity;

    LoadMoreListener(SMQueryWeituoHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        // Equal start and end times pass this check, so a one-day range is allowed.
        if (this.activity.getStartTime() > this.activity.getEndTime()) {
            ToastUtils.toast(this.activity, R.string.sm_time_range_error, 0);
            // Nothing is loaded in this branch, so the refresh that was started has to be finished
            // here, or the layout would keep showing it as running.
            SMQueryWeituoHistoryActivity.getRefreshLayout(this.activity).finishRefresh();
        } else {
            SMQueryWeituoHistoryActivity.getPresenter(this.activity).refresh();
        }
    }
}
