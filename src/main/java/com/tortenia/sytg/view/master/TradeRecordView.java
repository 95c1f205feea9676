/*
 * View contract for the trade-record list; getUserId tells the presenter whose records to request.
 */
package com.tortenia.sytg.view.master;

import com.tortenia.sytg.net.models.RespTradeRecord;
import com.tortenia.sytg.view.base.ListPageView;

/**
 * 投资大咖交易记录的界面
 */
public interface TradeRecordView extends ListPageView<RespTradeRecord> {

    int getUserId();
}
