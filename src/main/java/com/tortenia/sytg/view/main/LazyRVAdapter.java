/*
 * Lazy initializer creating the home fragment's RVAdapter; as an inner class, each adapter is
 * bound to the fragment that created it.
 */
package com.tortenia.sytg.view.main;

final class LazyRVAdapter extends kotlin.jvm.internal.Lambda<HomeFragment.RVAdapter> implements kotlin.jvm.functions.Function0<HomeFragment.RVAdapter> {
    final HomeFragment fragment;

    LazyRVAdapter(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final HomeFragment.RVAdapter invoke() {
        return fragment.new RVAdapter();
    }
}
