/*
 * Creates the trade-record presenter on first use, with the fragment's context and the fragment
 * itself as the view. It must run only while the fragment is attached: otherwise getContext is
 * null and the check throws a NullPointerException.
 */
package com.tortenia.sytg.view.master;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TradeRecordPresenterLazy extends Lambda<TradeRecordPresenter> implements Function0<TradeRecordPresenter> {

    final MasterTxRecordFragment fragment;

    TradeRecordPresenterLazy(MasterTxRecordFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final TradeRecordPresenter invoke() {
        Context context = this.fragment.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        MasterTxRecordFragment view = this.fragment;
        return new TradeRecordPresenter(context, view);
    }
}
