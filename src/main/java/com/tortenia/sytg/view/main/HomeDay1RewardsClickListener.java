/*
 * Click handler for a home navigation item that opens the leaderboard screen, passing the fixed
 * value 5 to startLeaderBoard with the home fragment's activity as host.
 */
package com.tortenia.sytg.view.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.view.leaderboard.LeaderBoardActivity;

final class HomeDay1RewardsClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final HomeNavItemsProvider listProvider;

    HomeDay1RewardsClickListener(HomeNavItemsProvider listProvider) {
        super(1);
        this.listProvider = listProvider;
    }

    @Override
    public Object invoke(Object o) {
        // This is the erased Function1 entry point; the cast fails if the argument is not a View.
        openLeaderBoard((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void openLeaderBoard(View it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        LeaderBoardActivity.LeaderBoardCompanion companion = LeaderBoardActivity.companion;
        FragmentActivity activity = listProvider.fragment.getActivity();
        // getActivity is null once the fragment is detached; throwNpe then raises
        // KotlinNullPointerException, so the throw null below is never reached.
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        companion.startLeaderBoard(activity, 5);
    }
}
