/*
 * Zero-argument function that builds a B5S5RvAdapter for the fragment, passing it the fragment's
 * items and its price input view, both read through the fragment's static accessors each time it
 * runs.
 */
package com.tortenia.sytg.view.sm.buysell;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdapterFactory extends Lambda<SMBuySellSubFragment.B5S5RvAdapter>
        implements Function0<SMBuySellSubFragment.B5S5RvAdapter> {
    final SMBuySellSubFragment fragment;

    AdapterFactory(SMBuySellSubFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final SMBuySellSubFragment.B5S5RvAdapter invoke() {
        return new SMBuySellSubFragment.B5S5RvAdapter(SMBuySellSubFragment.itemsOf(this.fragment), SMBuySellSubFragment.priceInputOf(this.fragment));
    }
}
