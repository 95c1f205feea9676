/*
 * Creates the holdings list adapter on first use as an inner instance of the trade-record
 * fragment, which gives the adapter direct access to that fragment.
 */
package com.tortenia.sytg.view.master;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HoldAdapterLazy extends Lambda<MasterTxRecordFragment.HoldRVAdapter>
        implements Function0<MasterTxRecordFragment.HoldRVAdapter> {
    final MasterTxRecordFragment fragment;

    HoldAdapterLazy(MasterTxRecordFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final MasterTxRecordFragment.HoldRVAdapter invoke() {
        return fragment.new HoldRVAdapter();
    }
}
