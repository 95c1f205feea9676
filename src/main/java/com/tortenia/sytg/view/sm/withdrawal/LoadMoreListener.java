package com.tortenia.sytg.view.sm.withdrawal;

final class LoadMoreListener implements com.scwang.smartrefresh.layout.f.b_2 {
    final SMWithdrawalFragment fragment;

    LoadMoreListener(SMWithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The next page comes from the presenter, where the page size is fixed at 15.
     */
    @Override
    public final void a(com.scwang.smartrefresh.layout.a.i_2 it) {
        SMWithdrawalFragment.getPresenter(this.fragment).loadMore();
    }
}
