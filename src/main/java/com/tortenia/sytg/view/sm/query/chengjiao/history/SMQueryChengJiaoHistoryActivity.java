package com.tortenia.sytg.view.sm.query.chengjiao.history;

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
import com.tortenia.sytg.net.models.RespTradeRecord;
import com.tortenia.sytg.util.DateTimeUtil;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;
import com.tortenia.sytg.view.sm.query.DatePickerPopup;
import com.tortenia.sytg.view.sm.query.chengjiao.ChengJiaoRecyclerViewAdapter;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The user's deals between a start and an end date (the last week at first), picked on the date wheels.
 */
public final class SMQueryChengJiaoHistoryActivity extends BaseTitleBarActivity implements ChengJiaoHistoryView {
    public static final ChengJiaoHistoryLauncher launcher = new ChengJiaoHistoryLauncher();
    private final Lazy datePickerPopup = LazyKt.lazy(new ChengJiaoQueryInit(this));
    private final Lazy rvAdapter = LazyKt.lazy(new ChengJiaoAdapterInit(this));
    private final ChengJiaoHistoryPresenter presenter = new ChengJiaoHistoryPresenter(this, this);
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
        setToolbarTitle(R.string.sm_chengjiao_history_title);
        tvStartTime = findViewById(R.id.sm_query_history_tvStart);
        tvEndTime = findViewById(R.id.sm_query_history_tvEnd);
        srl = findViewById(R.id.sm_query_history_srl);
        listEmpty = findViewById(R.id.com_listEmpty);
        tvStartTime.setText(DateTimeUtil.instance.formatDate(startTime));
        tvEndTime.setText(DateTimeUtil.instance.formatDate(endTime));
        tvStartTime.setOnClickListener(new StartDateClickListener(this));
        tvEndTime.setOnClickListener(new EndDateClickListener(this));
        findViewById(R.id.sm_query_history_tvSearch).setOnClickListener(new SearchClickListener(this));
        srl.setOnRefreshListener(new HistoryLoadMoreListener(this));
        srl.setOnLoadMoreListener(new HistoryRefreshListener(this));
        RecyclerView rv = findViewById(R.id.sm_query_history_rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter((ChengJiaoRecyclerViewAdapter) rvAdapter.getValue());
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
    public void setItems(Collection<? extends RespTradeRecord> items) {
        listEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        ((ChengJiaoRecyclerViewAdapter) rvAdapter.getValue()).setItems(items);
    }

    @Override
    public void appendItems(Collection<? extends RespTradeRecord> items) {
        ((ChengJiaoRecyclerViewAdapter) rvAdapter.getValue()).appendItems(items);
    }

    public static final DatePickerPopup getDatePickerPopup(SMQueryChengJiaoHistoryActivity activity) {
        return (DatePickerPopup) activity.datePickerPopup.getValue();
    }

    public static final View getAnchorView(SMQueryChengJiaoHistoryActivity activity) {
        return activity.srl;
    }

    public static final SmartRefreshLayout getSrl(SMQueryChengJiaoHistoryActivity activity) {
        return activity.srl;
    }

    public static final ChengJiaoHistoryPresenter getPresenter(SMQueryChengJiaoHistoryActivity activity) {
        return activity.presenter;
    }

    public static final TextView getTvStartDate(SMQueryChengJiaoHistoryActivity activity) {
        return activity.tvStartTime;
    }

    public static final TextView getTvEndDate(SMQueryChengJiaoHistoryActivity activity) {
        return activity.tvEndTime;
    }

    public static final class ChengJiaoHistoryLauncher {
        public final void start(Activity activity) {
            activity.startActivity(new Intent(activity, SMQueryChengJiaoHistoryActivity.class),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
        }
    }
}
