/*
 * What the Fs-list presenter needs: the code to request and a target for results.
 */
package com.tortenia.sytg.view.hq.chart;

import com.tortenia.sytg.net.models.RespFsList;

public abstract interface HqFsView {
    public abstract void showFsList(RespFsList data);

    public abstract String getCode();
}
