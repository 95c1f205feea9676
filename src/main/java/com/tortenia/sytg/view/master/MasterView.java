/*
 * View contract for the master detail page. Besides the paged reward list from ListPageView, it
 * reports whose page it is and receives stock info, yearly rewards and holdings.
 */
package com.tortenia.sytg.view.master;

import com.tortenia.sytg.net.models.RespFullRewards;
import com.tortenia.sytg.net.models.RespHoldInfo;
import com.tortenia.sytg.net.models.RespUserStockInfo;
import com.tortenia.sytg.net.models.RespYearRewards;
import com.tortenia.sytg.view.base.ListPageView;

import java.util.List;

/**
 * 投资大咖详情-我的界面的界面
 */
public interface MasterView extends ListPageView<RespFullRewards> {

    int getUserId();

    void showUserStockInfo(RespUserStockInfo userStockInfo);

    void showYearRewards(List<RespYearRewards> yearRewards);

    void showHoldInfo(RespHoldInfo holdInfo);
}
