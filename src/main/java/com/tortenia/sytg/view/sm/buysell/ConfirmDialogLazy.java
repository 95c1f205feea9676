/*
 * Builds the fragment's trade result popup when invoked: it creates a TradeResultPopup on the
 * fragment's context, with a ResetFormAction as its callback, and returns what show() returns.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConfirmDialogLazy extends Lambda<TradeResultPopup> implements Function0<TradeResultPopup> {
    final SMBuySellSubFragment fragment;

    ConfirmDialogLazy(SMBuySellSubFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final TradeResultPopup invoke() {
        Object companion = TradeResultPopup.delegates;
        Context context = this.fragment.getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            ResetFormAction resetAction = new ResetFormAction(this);
            return new TradeResultPopup(context, resetAction).show();
        }
        // Invoking it while the fragment has no context throws a NullPointerException.
        Intrinsics.throwNpe();
        throw null;
    }
}
