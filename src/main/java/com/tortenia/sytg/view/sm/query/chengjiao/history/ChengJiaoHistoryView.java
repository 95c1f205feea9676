/*
 * Paged list view for trade-history records that also exposes the start and end times the
 * presenter queries.
 */
package com.tortenia.sytg.view.sm.query.chengjiao.history;

import com.tortenia.sytg.net.models.RespTradeRecord;
import com.tortenia.sytg.view.base.ListPageView;

/**
 * 成交历史记录List界面view。
 */
public interface ChengJiaoHistoryView extends ListPageView<RespTradeRecord> {

    long getStartTime();

    long getEndTime();
}
