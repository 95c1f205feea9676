/*
 * Forwards the index chosen in InitAmountPopup to the hold fragment's presenter as
 * requestHoldByType. It reaches the fragment through the HoldPopupProvider that created it.
 */
package com.tortenia.sytg.view.sm.hold;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PositionSelectAction extends Lambda implements Function1 {
    final HoldPopupProvider owner;

    PositionSelectAction(HoldPopupProvider holdPopupProvider) {
        super(1);
        this.owner = holdPopupProvider;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument arrives untyped and must be a Number; intValue() truncates any fractional
        // or wider value.
        onIndexSelected(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void onIndexSelected(int it) {
        SMHoldPositionFragment.getPresenter(this.owner.fragment).requestHoldByType(it);
    }
}
