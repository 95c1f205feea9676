/*
 * Forwards the pull-to-refresh gesture by calling refresh on the trade-record fragment's
 * presenter; the layout argument is checked for null but otherwise unused.
 */
package com.tortenia.sytg.view.master;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.Intrinsics;

final class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final MasterTxRecordFragment fragment;

    RefreshListener(MasterTxRecordFragment master) {
        this.fragment = master;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        MasterTxRecordFragment.presenterOf(fragment).refresh();
    }
}
