/*
 * Lazy initializer that creates the home fragment's LeaderBoardPresenter from the fragment's
 * context, with the fragment itself serving as the presenter's view.
 */
package com.tortenia.sytg.view.main;

import android.content.Context;

final class LazyLeaderBoardPresenter extends kotlin.jvm.internal.Lambda<LeaderBoardPresenter> implements kotlin.jvm.functions.Function0<LeaderBoardPresenter> {
    final HomeFragment fragment;

    LazyLeaderBoardPresenter(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final LeaderBoardPresenter invoke() {
        Context it = fragment.getContext();
        // getContext is null before attach or after detach; invoking then throws
        // KotlinNullPointerException instead of building a presenter.
        if (it == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "context!!");
        return new LeaderBoardPresenter(it, fragment);
    }
}
