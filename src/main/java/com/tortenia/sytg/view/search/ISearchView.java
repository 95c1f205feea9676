/*
 * Contract through which the search presenter and its callbacks drive the screen: a paged list of
 * leaderboard rows with a total count, a separate recommended-masters list, and the typed keyword.
 */
package com.tortenia.sytg.view.search;

import androidx.annotation.NonNull;

import com.tortenia.sytg.net.models.RespLeaderBoard;
import com.tortenia.sytg.view.base.ListPageView;

import java.util.Collection;

public interface ISearchView extends ListPageView<RespLeaderBoard> {

    void setTotal(int total);

    void showMasters(@NonNull Collection<RespLeaderBoard> masters);

    @NonNull
    String getKeyword();
}
