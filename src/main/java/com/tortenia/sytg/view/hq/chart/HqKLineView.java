/*
 * Source of HqKLinePresenter's request parameters and receiver of the K-line response it gets
 * back.
 */
package com.tortenia.sytg.view.hq.chart;

import com.tortenia.sytg.net.models.RespKLineData;

public abstract interface HqKLineView {
    public abstract void showKLine(RespKLineData data);

    public abstract String getCode();

    public abstract int getType();

    public abstract int getItemCount();

    public abstract int getEndIndex();
}
