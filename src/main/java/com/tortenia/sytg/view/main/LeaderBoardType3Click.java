/*
 * This click handler opens the leaderboard screen with type 3 from the activity of the provider's
 * fragment. The Function1 entry point invoke casts its argument to View, runs onClick and returns
 * Unit.
 */
package com.tortenia.sytg.view.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.view.leaderboard.LeaderBoardActivity;

final class LeaderBoardType3Click extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final HomeNavItemsProvider provider;

    @Override
    public Object invoke(Object o) {
        onClick((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void onClick(View view) {
        LeaderBoardActivity.LeaderBoardCompanion leaderBoardCompanion = LeaderBoardActivity.companion;
        FragmentActivity activity = this.provider.fragment.getActivity();

        // If the fragment is no longer attached to an activity, getActivity is null and the click
        // throws NullPointerException before anything starts.
        if (activity == null) {
            throw new NullPointerException();
        }

        leaderBoardCompanion.startLeaderBoard(activity, 3);
    }

    LeaderBoardType3Click(HomeNavItemsProvider homeNavItemsProvider) {
        super(1);
        this.provider = homeNavItemsProvider;
    }
}
