/*
 * Stand-in for KChartLib's KChartView (com.github.tifezh:kchartlib, not served by any registry; the app used a
 * fork with three refresh callbacks): the K-line chart of BaseKChartView that pages to older data. A drag that
 * reaches the oldest bar asks the listener for an older page (onLoadMoreBegin) once, until refreshComplete()
 * (a full page came, more may follow) or refreshEnd() (a short page: nothing older is left). It also tells the
 * listener when the view leaves the newest bar and when it is back on it.
 */
package com.github.tifezh.kchartlib.chart;

import android.content.Context;
import android.util.AttributeSet;

public class KChartView extends BaseKChartView {
    private KChartRefreshListener refreshListener;
    private boolean loading;
    private boolean noMoreData;

    public KChartView(Context context) {
        super(context);
    }

    public KChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(KChartRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void refreshComplete() {
        loading = false;
        noMoreData = false;
    }

    public void refreshEnd() {
        loading = false;
        noMoreData = true;
    }

    @Override
    protected void onLeftEdge() {
        if (loading || noMoreData || refreshListener == null) return;
        loading = true;
        refreshListener.onLoadMoreBegin(this);
    }

    @Override
    protected void onLatestBarLeft(boolean leaving) {
        if (refreshListener == null) return;
        if (leaving) refreshListener.onLeaveLatest(this);
        else refreshListener.onBackToLatest(this);
    }

    public interface KChartRefreshListener {
        void onLoadMoreBegin(KChartView chart);

        void onLeaveLatest(KChartView chart);

        void onBackToLatest(KChartView chart);
    }
}
