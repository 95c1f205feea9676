/*
 * Creates the withdrawal fragment's inner RVAdapter. As an inner class, each adapter keeps a
 * reference to the fragment, which RecordClickListener reads back through adapter.fragment.
 */
package com.tortenia.sytg.view.sm.withdrawal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdapterFactory extends Lambda<SMWithdrawalFragment.RVAdapter> implements Function0<SMWithdrawalFragment.RVAdapter> {

    final SMWithdrawalFragment fragment;

    AdapterFactory(SMWithdrawalFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final SMWithdrawalFragment.RVAdapter invoke() {
        return fragment.new RVAdapter();
    }
}
