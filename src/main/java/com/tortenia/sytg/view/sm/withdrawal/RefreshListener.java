package com.tortenia.sytg.view.sm.withdrawal;

final class RefreshListener implements com.scwang.smartrefresh.layout.f.d_2 {
    final SMWithdrawalFragment fragment;

    RefreshListener(SMWithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Requests sent from here always cover only today's range, as set in WithdrawalPresenter.
     */
    @Override
    public final void b(com.scwang.smartrefresh.layout.a.i_2 it) {
        SMWithdrawalFragment.getPresenter(this.fragment).refresh();
    }
}
