/*
 * Passes the refresh layout's pull-to-refresh event for the withdrawal list to the fragment's
 * presenter by calling refresh.
 */
package com.tortenia.sytg.view.sm.withdrawal;

final class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final SMWithdrawalFragment fragment;

    RefreshListener(SMWithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        SMWithdrawalFragment.getPresenter(this.fragment).refresh();
    }
}
