/*
 * Contract between TradePresenter and its screen. The getters supply the order's stock code, price
 * and volume, and the show and hide methods receive loaded data.
 */
package com.tortenia.sytg.view.sm.buysell;

import com.tortenia.sytg.db.model.StockInfo;
import com.tortenia.sytg.net.models.RealQuote;
import com.tortenia.sytg.net.models.RespHoldInfo;

public interface TradeView {
    float getPrice();

    String getStockCode();

    int getVolume();

    void hideLoading();

    void showHoldInfo(RespHoldInfo holdInfo);

    void showQuote(RealQuote quote);

    void showStockInfo(StockInfo stockInfo);
}
