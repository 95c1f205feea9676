package com.tortenia.sytg.view.sm.query.weituo.day;

import com.tortenia.sytg.net.models.RespWeituoRecord;
import com.tortenia.sytg.view.base.ListPageView;

/**
 * 模拟盘.查询.当日委托 View。
 */
public interface ISMQueryWeituoDayView extends ListPageView<RespWeituoRecord> {
}
