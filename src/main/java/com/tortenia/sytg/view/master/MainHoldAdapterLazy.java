/*
 * Builds MasterMainFragment's holdings adapter when the fragment's lazy delegate first asks for
 * it. kotlin.Lazy calls invoke once and keeps the result, so one adapter serves the fragment's
 * whole life.
 */
package com.tortenia.sytg.view.master;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the inner adapter bound to this fragment instance.
 */
final class MainHoldAdapterLazy extends Lambda<MasterMainFragment.HoldRVAdapter>
        implements Function0<MasterMainFragment.HoldRVAdapter> {

    final MasterMainFragment fragment;

    MainHoldAdapterLazy(MasterMainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final MasterMainFragment.HoldRVAdapter invoke() {
        return this.fragment.new HoldRVAdapter();
    }
}
