/*
 * Order action that HintPopupFactory hands to the hint popup. When invoked, it sends a buy or a
 * sell through the fragment's presenter and returns Unit.
 */
package com.tortenia.sytg.view.sm.buysell;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SubmitOrderAction extends Lambda implements Function0 {
    final HintPopupFactory factory;

    SubmitOrderAction(HintPopupFactory factory) {
        super(0);
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        submitOrder();
        return Unit.INSTANCE;
    }

    public final void submitOrder() {
        // isBuy is read when the order is sent, not when the popup was created.
        if (this.factory.fragment.isBuy()) {
            SMBuySellSubFragment.presenterOf(this.factory.fragment).submitBuy();
        } else {
            SMBuySellSubFragment.presenterOf(this.factory.fragment).submitSell();
        }
    }
}
