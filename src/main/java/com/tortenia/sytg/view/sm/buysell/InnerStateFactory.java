/*
 * A no-argument function that creates a new ArrayFilter on each invoke. The filter is bound to the
 * owner StockAutoCompleteAdapter, because ArrayFilter is an inner class of that adapter.
 */
package com.tortenia.sytg.view.sm.buysell;

final class InnerStateFactory extends kotlin.jvm.internal.Lambda<StockAutoCompleteAdapter.ArrayFilter> implements kotlin.jvm.functions.Function0<StockAutoCompleteAdapter.ArrayFilter> {
    final StockAutoCompleteAdapter owner;

    InnerStateFactory(StockAutoCompleteAdapter owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final StockAutoCompleteAdapter.ArrayFilter invoke() {
        return owner.new ArrayFilter();
    }
}
