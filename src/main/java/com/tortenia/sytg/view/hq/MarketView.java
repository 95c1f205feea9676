/*
 * Lets MarketPresenter read the quote sort settings and row window from the screen and push back
 * the index list, the market summary and the quote page.
 */
package com.tortenia.sytg.view.hq;

import com.tortenia.sytg.net.models.RespMarketIndexRealListItem;
import com.tortenia.sytg.net.models.RespMarketRealInfo;
import com.tortenia.sytg.net.models.RespStockRealQuoteList;

import java.util.List;

public interface MarketView {
    int getEndIndex();

    int getSortField();

    int getSortOrder();

    int getStartIndex();

    void showMarketIndexList(List<RespMarketIndexRealListItem> list);

    void showMarketInfo(RespMarketRealInfo respMarketRealInfo);

    void showQuoteList(RespStockRealQuoteList respStockRealQuoteList);
}
