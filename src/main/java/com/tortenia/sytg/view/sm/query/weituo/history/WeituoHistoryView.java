/*
 * Extends the list-page view with the start and end timestamps that the presenter reads for each
 * request.
 */
package com.tortenia.sytg.view.sm.query.weituo.history;

import com.tortenia.sytg.net.models.RespWeituoRecord;
import com.tortenia.sytg.view.base.ListPageView;

public interface WeituoHistoryView extends ListPageView<RespWeituoRecord> {
    long getStartTime();
    long getEndTime();
}
