/*
 * Shows a paged list of records dated between a start and an end time, with the end set to now and
 * the start seven days earlier at first. A subclass supplies the adapter and presenter and calls
 * bindViews before its first resume, since onResume and the list callbacks use the views it finds.
 * Each resume starts a refresh, each pause releases the presenter's callbacks, and the
 * ListPageView callbacks end the refresh or load-more animation and fill the adapter.
 */
package com.tortenia.sytg.view.sm.query;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortenia.sytg.R;
import com.tortenia.sytg.util.DateTimeUtil;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;
import com.tortenia.sytg.view.base.ContextRequestHolder;
import com.tortenia.sytg.view.base.ListPageView;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

/**
 * Records between a start and an end date (the last week at first), picked on the date wheels, in a paged list.
 * The order and deal histories differ only in their title, presenter, adapter and listeners.
 */
public abstract class QueryHistoryActivity<T> extends BaseTitleBarActivity implements ListPageView<T> {
    private long endTime = System.currentTimeMillis();
    /**
     * Seven days is 7 × 86,400,000 = 604,800,000 ms before the end time.
     */
    private long startTime = endTime - TimeUnit.DAYS.toMillis(7);
    protected TextView tvStartTime;
    protected TextView tvEndTime;
    protected SmartRefreshLayout srl;
    private View listEmpty;

    protected abstract RecordRecyclerViewAdapter<T> getRecordAdapter();

    protected abstract ContextRequestHolder getHistoryPresenter();

    @Override
    protected int getLayoutResId() {
        return R.layout.simulation_market_query_history_activity;
    }

    @Override
    protected boolean isStatusBarLightMode() {
        return true;
    }

    /**
     * Finds the views, shows the dates and sets the list's adapter; the subclass then sets its listeners.
     */
    protected final void bindViews(int titleRes) {
        setToolbarTitle(titleRes);
        tvStartTime = findViewById(R.id.sm_query_history_tvStart);
        tvEndTime = findViewById(R.id.sm_query_history_tvEnd);
        srl = findViewById(R.id.sm_query_history_srl);
        listEmpty = findViewById(R.id.com_listEmpty);
        // The dates are formatted only here. Later calls to setStartTime or setEndTime store the
        // value without updating these texts.
        tvStartTime.setText(DateTimeUtil.instance.formatDate(startTime));
        tvEndTime.setText(DateTimeUtil.instance.formatDate(endTime));
        RecyclerView rv = findViewById(R.id.sm_query_history_rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(getRecordAdapter());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A refresh starts on every resume, so the list is reloaded each time the screen returns
        // to the front.
        srl.autoRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops pending requests so that responses arriving after the pause do not update the
        // list.
        getHistoryPresenter().releaseCallbacks();
    }

    public long getStartTime() {
        return startTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public void setLoading(boolean loading) {
        // Whatever the flag, the refresh animation is ended. The load-more animation is ended
        // separately by finishLoading.
        srl.finishRefresh();
    }

    @Override
    public void finishLoading() {
        srl.finishLoadMore();
    }

    @Override
    public void setItems(Collection<? extends T> items) {
        // Only a full reload updates the empty view. Appended pages never hide or show it.
        listEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        getRecordAdapter().setItems(items);
    }

    @Override
    public void appendItems(Collection<? extends T> items) {
        getRecordAdapter().appendItems(items);
    }
}
