package com.tortenia.sytg.view.main;

final class LazyRVAdapter extends d.f.b.k<HomeFragment.RVAdapter> implements d.f.a.a_2<HomeFragment.RVAdapter> {
    final HomeFragment fragment;

    LazyRVAdapter(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final HomeFragment.RVAdapter b() {
        // Inner-class adapter, so each instance is bound to this fragment.
        return fragment.new RVAdapter();
    }
}
