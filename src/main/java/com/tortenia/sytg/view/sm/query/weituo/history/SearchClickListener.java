/*
 * Turns a tap on the search control into a programmatic refresh, so a search runs the layout's
 * refresh listener, the same path as a manual pull.
 */
package com.tortenia.sytg.view.sm.query.weituo.history;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
    final SMQueryWeituoHistoryActivity activity;

    SearchClickListener(SMQueryWeituoHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SMQueryWeituoHistoryActivity.getRefreshLayout(this.activity).autoRefresh();
    }
}
