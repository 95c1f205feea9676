/*
 * Zero-argument Kotlin lambda that builds a new leaderboard list adapter on every invoke, passing
 * the search activity, the constant 3 and the avatar request taken from the activity.
 */
package com.tortenia.sytg.view.search;

import com.tortenia.sytg.view.leaderboard.LeaderBoardRVAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LeaderBoardAdapterFactory extends Lambda<LeaderBoardRVAdapter> implements Function0<LeaderBoardRVAdapter> {

    final SearchActivity activity;

    LeaderBoardAdapterFactory(SearchActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final LeaderBoardRVAdapter invoke() {
        return new LeaderBoardRVAdapter(activity, 3, SearchActivity.peekAvatarRequest(activity));
    }
}
