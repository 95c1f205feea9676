/*
 * Zero-argument function that builds a TradePresenter from the fragment's context. The fragment
 * itself serves as the TradeView that supplies order input and receives results.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TradePresenterFactory extends Lambda<TradePresenter> implements Function0<TradePresenter> {
    final SMBuySellSubFragment fragment;

    TradePresenterFactory(SMBuySellSubFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final TradePresenter invoke() {
        Context context = this.fragment.getContext();
        // Needs an attached fragment, because a null context throws a NullPointerException.
        if(context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            SMBuySellSubFragment fragment = this.fragment;
            return new TradePresenter(context, fragment);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
