package com.tortenia.sytg.view.sm.buysell;

/**
 * Builds a new ArrayFilter bound to the owner adapter each time it is called.
 */
final class InnerStateFactory extends d.f.b.k<StockAutoCompleteAdapter.ArrayFilter> implements d.f.a.a_2<StockAutoCompleteAdapter.ArrayFilter> {
    final StockAutoCompleteAdapter owner;

    InnerStateFactory(StockAutoCompleteAdapter owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final StockAutoCompleteAdapter.ArrayFilter b() {
        return owner.new ArrayFilter();
    }
}
