/*
 * Zero-argument function that creates a TradeHintPopup for the fragment and shows it. The popup's
 * confirm action is a SubmitOrderAction, which sends a buy or a sell through the fragment's
 * presenter.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HintPopupFactory extends Lambda<TradeHintPopup> implements Function0<TradeHintPopup> {
    final SMBuySellSubFragment fragment;

    HintPopupFactory(SMBuySellSubFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final TradeHintPopup invoke() {
        // Reads the property table, which makes sure the popup class is initialised
        Object properties = TradeHintPopup.delegates;
        Context context = this.fragment.getContext();
        // The fragment must be attached. With no context, the call ends in a NullPointerException
        // instead of returning a popup.
        if(context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            TradeHintPopup popup = new TradeHintPopup(context, (Function0)(new SubmitOrderAction(this)));
            return popup.show();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
