package com.tortenia.sytg.view.main;

import android.content.Context;

final class LazyLeaderBoardPresenter extends d.f.b.k<LeaderBoardPresenter> implements d.f.a.a_2<LeaderBoardPresenter> {
    final HomeFragment fragment;

    LazyLeaderBoardPresenter(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * The fragment serves as the presenter's view.
     */
    @Override
    public final LeaderBoardPresenter b() {
        Context it = fragment.getContext();
        // Must run only while the fragment is attached; without a context it throws instead of
        // building.
        if (it == null) {
            d.f.b.j.a();
            throw null;
        }
        d.f.b.j.a(it, "context!!");
        return new LeaderBoardPresenter(it, fragment);
    }
}
