/*
 * View for list pages of leaderboard responses; it adds no methods.
 */
package com.tortenia.sytg.view.main;

import com.tortenia.sytg.net.models.RespLeaderBoard;
import com.tortenia.sytg.view.base.ListPageView;

public interface LeaderBoardView extends ListPageView<RespLeaderBoard> {
}
