package com.tortenia.sytg.view.main;

final class HomeRefreshListener implements com.scwang.smartrefresh.layout.f.b_2 {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any refresh gesture reloads through the fragment's presenter; the argument is otherwise
     * unused.
     */
    @Override
    public final void a(com.scwang.smartrefresh.layout.a.i_2 it) {
        d.f.b.j.b(it, "it");
        HomeFragment.getPresenter(fragment).refresh();
    }
}
