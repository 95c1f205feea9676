/*
 * Fills the fragment's popup with the selected bar's time, change, prices, Cj and volume whenever
 * the chart selection moves, and hides the popup when the selection is cleared.
 */
package com.tortenia.sytg.view.hq.chart;

import android.view.View;
import com.tortenia.sytg.text.TextViewExtKt;
import com.tortenia.sytg.util.DateTimeUtil;

final class KLineSelectListener implements com.github.tifezh.kchartlib.chart.BaseKChartView.OnSelectedChangedListener {
    final HqChartKLineFragment fragment;

    KLineSelectListener(HqChartKLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelectedChanged(com.github.tifezh.kchartlib.chart.BaseKChartView view, Object obj, int index) {
        // An index of -1 means no selection here: the popup is hidden and no entity is read.
        if (index == -1) {
            HqChartKLineFragment.getKlClPopup(this.fragment).setVisibility(View.GONE);
        } else {
            HqChartKLineFragment.getKlClPopup(this.fragment).setVisibility(View.VISIBLE);
            // The chart index is used directly as the adapter position, so it has to lie below the
            // adapter's getCount.
            KLineEntity entity = HqChartKLineFragment.getAdapter(this.fragment).getKLineEntity(index);
            HqChartKLineFragment.getTvKlPTime(this.fragment).setText(DateTimeUtil.instance.formatDate(entity.getTimestamp()));
            // The rate reaches setPercent as the fraction the converter stored, not multiplied by
            // 100.
            TextViewExtKt.setPercent(HqChartKLineFragment.getTvKlZdf(this.fragment), entity.getChangeRate(), true, false, false, 12, null);
            // The change is passed with 0 as its reference value. Each price below is passed with
            // the bar's previous close as its reference, so all of them are measured against the
            // same base.
            TextViewExtKt.setAmountDiff$default(HqChartKLineFragment.getTvKlZd(this.fragment), entity.getChange(), 0.0F, false, false, 12, null);
            // The four price getters return the entity's close, high, low and open.
            TextViewExtKt.setAmountDiff$default(HqChartKLineFragment.getTvKlClose(this.fragment), entity.getClosePrice(), entity.getPreClose(), false, false, 12, null);
            TextViewExtKt.setAmountDiff$default(HqChartKLineFragment.getTvKlHigh(this.fragment), entity.getHighPrice(), entity.getPreClose(), false, false, 12, null);
            TextViewExtKt.setAmountDiff$default(HqChartKLineFragment.getTvKlLow(this.fragment), entity.getLowPrice(), entity.getPreClose(), false, false, 12, null);
            TextViewExtKt.setAmountDiff$default(HqChartKLineFragment.getTvKlOpen(this.fragment), entity.getOpenPrice(), entity.getPreClose(), false, false, 12, null);
            // Cj and volume are formatted by setTextByUnit, and the volume is the CjVol value
            // already divided by 100.
            TextViewExtKt.setTextByUnit(HqChartKLineFragment.getTvKlCj(this.fragment), entity.getTurnover());
            TextViewExtKt.setTextByUnit(HqChartKLineFragment.getTvKlCjv(this.fragment), entity.getVolume());
        }

    }
}
