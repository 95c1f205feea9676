/*
 * Creates the full-rewards list adapter on first use as an inner instance of the given fragment,
 * so the adapter can reach that fragment directly.
 */
package com.tortenia.sytg.view.master;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FullAdapterLazy extends Lambda<MasterMainFragment.FullRVAdapter>
        implements Function0<MasterMainFragment.FullRVAdapter> {

    final MasterMainFragment fragment;

    FullAdapterLazy(MasterMainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final MasterMainFragment.FullRVAdapter invoke() {
        return fragment.new FullRVAdapter();
    }
}
