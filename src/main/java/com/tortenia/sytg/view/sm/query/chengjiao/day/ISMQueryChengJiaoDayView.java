/*
 * View contract for the day trade-record list, adding nothing to ListPageView.
 */
package com.tortenia.sytg.view.sm.query.chengjiao.day;

import com.tortenia.sytg.net.models.RespTradeRecord;
import com.tortenia.sytg.view.base.ListPageView;

public interface ISMQueryChengJiaoDayView extends ListPageView<RespTradeRecord> {
}
