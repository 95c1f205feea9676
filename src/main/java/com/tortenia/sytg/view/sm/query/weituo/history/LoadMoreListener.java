package com.tortenia.sytg.view.sm.query.weituo.history;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.ToastUtils;

final class LoadMoreListener implements com.scwang.smartrefresh.layout.f.d_2 {
    final SMQueryWeituoHistoryActivity activity;

    LoadMoreListener(SMQueryWeituoHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(com.scwang.smartrefresh.layout.a.i_2 it) {
        // A start later than the end shows a toast and sends no request. Equal times are allowed
        // and query one whole day.
        if (this.activity.getStartTime() > this.activity.getEndTime()) {
            ToastUtils.showToast(this.activity, R.string.sm_time_range_error, 0, 2, null);
            SMQueryWeituoHistoryActivity.getRefreshLayout(this.activity).b();
        } else {
            SMQueryWeituoHistoryActivity.getPresenter(this.activity).refresh();
        }
    }
}
