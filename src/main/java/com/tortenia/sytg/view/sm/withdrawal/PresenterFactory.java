/*
 * Creates the withdrawal presenter from the fragment's context. It passes the fragment itself as
 * the WithdrawalView that the presenter reports to and reads the status from.
 */
package com.tortenia.sytg.view.sm.withdrawal;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PresenterFactory extends Lambda<WithdrawalPresenter> implements Function0<WithdrawalPresenter> {
    final SMWithdrawalFragment fragment;

    PresenterFactory(SMWithdrawalFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final WithdrawalPresenter invoke() {
        Context it = this.fragment.getContext();
        // Throws when there is no attached context, so this must run while the fragment is
        // attached.
        if (it == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return new WithdrawalPresenter(it, this.fragment);
    }
}
