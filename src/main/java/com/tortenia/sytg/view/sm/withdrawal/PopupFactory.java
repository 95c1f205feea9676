/*
 * Builds and shows the withdrawal confirmation popup with the fragment's context. It passes in a
 * SelectionAction, which reaches the fragment through this factory's field and acts on a confirmed
 * choice.
 */
package com.tortenia.sytg.view.sm.withdrawal;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PopupFactory extends Lambda<WithdrawalPopup> implements Function0<WithdrawalPopup> {
    final SMWithdrawalFragment fragment;

    @Override
    public final WithdrawalPopup invoke() {
        Context it = this.fragment.getContext();
        // A detached fragment has no context, and in that case the factory throws rather than
        // build the popup.
        if (it == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        SelectionAction sh = new SelectionAction(this);
        return new WithdrawalPopup(it, sh).show();
    }

    PopupFactory(SMWithdrawalFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
