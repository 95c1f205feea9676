/*
 * Pull-to-refresh listener for the home fragment: each refresh gesture from the SmartRefresh
 * layout calls refresh() on the fragment's presenter.
 */
package com.tortenia.sytg.view.main;

final class HomeRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        HomeFragment.getPresenter(fragment).refresh();
    }
}
