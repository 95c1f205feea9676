package com.tortenia.sytg.view.sm.query.weituo.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.RespWeituoRecord;
import com.tortenia.sytg.util.DateTimeUtil;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;
import com.tortenia.sytg.view.sm.query.DatePickerPopup;
import com.tortenia.sytg.view.sm.query.weituo.WeituoRecyclerViewAdapter;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The user's orders between a start and an end date (the last week at first), picked on the date wheels.
 */
public final class SMQueryWeituoHistoryActivity extends BaseTitleBarActivity implements WeituoHistoryView {
    public static final WeituoHistoryLauncher launcher = new WeituoHistoryLauncher();
    private final Lazy datePickerPopup = LazyKt.lazy(new LazyQueryView(this));
    private final Lazy rvAdapter = LazyKt.lazy(new LazyRecordAdapter(this));
    private final WeituoHistoryPresenter presenter = new WeituoHistoryPresenter(this, this);
    private long endTime = System.currentTimeMillis();
    private long startTime = endTime - TimeUnit.DAYS.toMillis(7);
    private TextView tvStartTime;
    private TextView tvEndTime;
    private SmartRefreshLayout srl;
    private View listEmpty;

    @Override
    protected int getLayoutResId() {
        return R.layout.simulation_market_query_history_activity;
    }

    @Override
    protected boolean isStatusBarLightMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.sm_weituo_history_title);
        tvStartTime = findViewById(R.id.sm_query_history_tvStart);
        tvEndTime = findViewById(R.id.sm_query_history_tvEnd);
        srl = findViewById(R.id.sm_query_history_srl);
        listEmpty = findViewById(R.id.com_listEmpty);
        tvStartTime.setText(DateTimeUtil.instance.formatDate(startTime));
        tvEndTime.setText(DateTimeUtil.instance.formatDate(endTime));
        tvStartTime.setOnClickListener(new StartDateClickListener(this));
        tvEndTime.setOnClickListener(new EndDateClickListener(this));
        findViewById(R.id.sm_query_history_tvSearch).setOnClickListener(new SearchClickListener(this));
        srl.setOnRefreshListener(new LoadMoreListener(this));
        srl.setOnLoadMoreListener(new RefreshListener(this));
        RecyclerView rv = findViewById(R.id.sm_query_history_rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter((WeituoRecyclerViewAdapter) rvAdapter.getValue());
    }

    @Override
    protected void onResume() {
        super.onResume();
        srl.autoRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.releaseCallbacks();
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public void setLoading(boolean loading) {
        srl.finishRefresh();
    }

    @Override
    public void finishLoading() {
        srl.finishLoadMore();
    }

    @Override
    public void setItems(Collection<? extends RespWeituoRecord> items) {
        listEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        ((WeituoRecyclerViewAdapter) rvAdapter.getValue()).setItems(items);
    }

    @Override
    public void appendItems(Collection<? extends RespWeituoRecord> items) {
        ((WeituoRecyclerViewAdapter) rvAdapter.getValue()).appendItems(items);
    }

    public static final DatePickerPopup getDatePickerPopup(SMQueryWeituoHistoryActivity activity) {
        return (DatePickerPopup) activity.datePickerPopup.getValue();
    }

    public static final View getPopupAnchor(SMQueryWeituoHistoryActivity activity) {
        return activity.srl;
    }

    public static final SmartRefreshLayout getRefreshLayout(SMQueryWeituoHistoryActivity activity) {
        return activity.srl;
    }

    public static final WeituoHistoryPresenter getPresenter(SMQueryWeituoHistoryActivity activity) {
        return activity.presenter;
    }

    public static final TextView getStartTimeView(SMQueryWeituoHistoryActivity activity) {
        return activity.tvStartTime;
    }

    public static final TextView getEndTimeView(SMQueryWeituoHistoryActivity activity) {
        return activity.tvEndTime;
    }

    public static final class WeituoHistoryLauncher {
        public final void start(Activity activity) {
            activity.startActivity(new Intent(activity, SMQueryWeituoHistoryActivity.class),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
        }
    }
}
