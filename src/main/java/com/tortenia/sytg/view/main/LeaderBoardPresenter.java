/*
 * Paged list presenter that fetches leaderboard entries through ApiRepository, using the base
 * presenter's user ID, token and current page.
 */
package com.tortenia.sytg.view.main;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespLeaderBoard;
import com.tortenia.sytg.view.base.BasePresenter;

import java.util.List;

public final class LeaderBoardPresenter extends BasePresenter<RespLeaderBoard> {
    private final Context context;
    private final LeaderBoardView view;

    public LeaderBoardPresenter(Context context, LeaderBoardView view) {
        super(context, view);

        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        this.context = context;
        this.view = view;
    }


    @Override
    public io.reactivex.Observable<List<RespLeaderBoard>> createRequest() {
        ApiRepository apiRepository = ApiRepository.INSTANCE;
        // The arguments 2 and 15 are fixed, so the page number read from getPage() at call time is
        // the only value that changes between requests for the same user.
        return apiRepository.leaderBoard(getUserID(), getToken(), 2, this.getPage(), 15);
    }
}
