/*
 * Passes gestures on to an FSChartView through its static helpers. A scroll hands the current
 * event to handleTouch. A tap while checkSelect returns something other than -1 resets the
 * selection to -1, refreshes the popup, redraws and calls onDeselected; any other tap goes to
 * handleTouch.
 */
package com.tortenia.sytg.widget.hq;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FSChartGestureListener extends GestureDetector.SimpleOnGestureListener {
    final FSChartView chartView;

    /**
     * @param chartView 表
     */
    FSChartGestureListener(FSChartView chartView) {
        this.chartView = chartView;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // e2 is the current move event; the start event and scroll distances are not used.
        FSChartView.handleTouch(chartView, e2);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (FSChartView.checkSelect(chartView) != -1) {
            //重置选择
            FSChartView.uncheckSelect(chartView, -1);
            FSChartView.refreshPopup(chartView);
            chartView.invalidate();
            FSChartView.OnTouchListener listener = FSChartView.getOnTouchListener(chartView);
            if (listener != null) {
                listener.onDeselected();
            }
            return true;
        }
        FSChartView.handleTouch(chartView, e);
        return true;
    }
}
