package com.tortenia.sytg.view.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.view.leaderboard.LeaderBoardActivity;

/**
 * Tapping the day-1 rewards item opens the leaderboard with the value 5.
 */
final class HomeDay1RewardsClickListener extends d.f.b.k implements d.f.a.l {
    final HomeNavItemsProvider listProvider;

    HomeDay1RewardsClickListener(HomeNavItemsProvider listProvider) {
        super(1);
        this.listProvider = listProvider;
    }

    @Override
    public Object a(Object o) {
        openLeaderBoard((View) o);
        return d.x.a;
    }

    public final void openLeaderBoard(View it) {
        d.f.b.j.b(it, "it");
        LeaderBoardActivity.LeaderBoardCompanion companion = LeaderBoardActivity.companion;
        FragmentActivity activity = listProvider.fragment.getActivity();
        // A detached fragment has no activity; then the launch never runs and this path ends in a
        // throw.
        if (activity == null) {
            d.f.b.j.a();
            throw null;
        }
        d.f.b.j.a(activity, "activity!!");
        companion.startLeaderBoard(activity, 5);
    }
}
