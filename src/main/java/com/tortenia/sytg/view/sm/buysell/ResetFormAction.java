/*
 * Callback handed to the trade result popup: it clears the volume field and asks the stock model
 * to refresh the usable amount and the held stocks.
 */
package com.tortenia.sytg.view.sm.buysell;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetFormAction extends Lambda implements Function0 {
    final ConfirmDialogLazy owner;

    ResetFormAction(ConfirmDialogLazy confirmDialogLazy) {
        super(0);
        this.owner = confirmDialogLazy;
    }

    /**
     * This returns Unit because Function0 must return a value; the work happens in resetForm.
     */
    @Override
    public Object invoke() {
        resetForm();
        return Unit.INSTANCE;
    }

    public final void resetForm() {
        SMBuySellSubFragment.getEtVolume(this.owner.fragment).setText("");
        SMBuySellSubFragment.getStockModel(this.owner.fragment).refreshUsableAmount();
        SMBuySellSubFragment.getStockModel(this.owner.fragment).refreshHoldStock();
    }
}
