/*
 * Click listener that opens the search screen through SearchActivity's launcher, using the home
 * fragment's activity; the clicked view itself is not used.
 */
package com.tortenia.sytg.view.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.view.search.SearchActivity;

final class SearchClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    SearchClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        SearchActivity.Launcher launcher = SearchActivity.launcher;
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the click then throws KotlinNullPointerException
        // rather than launching.
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        launcher.start(activity);
    }
}
