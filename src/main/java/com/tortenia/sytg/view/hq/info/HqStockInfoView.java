/*
 * Supplies the stock code to query and shows the returned real-time info.
 */
package com.tortenia.sytg.view.hq.info;

import com.tortenia.sytg.net.models.RespRealInfo;

public interface HqStockInfoView {
    String getCode();

    void showRealInfo(RespRealInfo respRealInfo);
}
