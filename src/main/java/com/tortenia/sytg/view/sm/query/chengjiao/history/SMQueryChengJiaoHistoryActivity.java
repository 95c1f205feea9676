/*
 * Lists deal records between two dates chosen on a date popup, using the inherited srl for pull to
 * refresh and load more. getRecordAdapter and getHistoryPresenter supply the adapter and presenter
 * to QueryHistoryActivity. The popup and the adapter are built lazily on first use; the presenter
 * is built with the activity. The static accessors let the separate listener and initializer
 * classes reach private fields and inherited views. launcher starts the screen with a scene
 * transition.
 */
package com.tortenia.sytg.view.sm.query.chengjiao.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.RespTradeRecord;
import com.tortenia.sytg.view.sm.query.DatePickerPopup;
import com.tortenia.sytg.view.sm.query.QueryHistoryActivity;
import com.tortenia.sytg.view.sm.query.chengjiao.ChengJiaoRecyclerViewAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The user's deals between a start and an end date (the last week at first), picked on the date wheels.
 */
public final class SMQueryChengJiaoHistoryActivity extends QueryHistoryActivity<RespTradeRecord> implements ChengJiaoHistoryView {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ChengJiaoHistoryLauncher launcher = new ChengJiaoHistoryLauncher();
    private final Lazy datePickerPopup = LazyKt.lazy(new ChengJiaoQueryInit(this));
    private final Lazy rvAdapter = LazyKt.lazy(new ChengJiaoAdapterInit(this));
    private final ChengJiaoHistoryPresenter presenter = new ChengJiaoHistoryPresenter(this, this);

    @Override
    protected ChengJiaoRecyclerViewAdapter getRecordAdapter() {
        // The cast is needed because the Lazy is untyped. The first call builds the adapter
        // through ChengJiaoAdapterInit.
        return (ChengJiaoRecyclerViewAdapter) rvAdapter.getValue();
    }

    @Override
    protected ChengJiaoHistoryPresenter getHistoryPresenter() {
        return presenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title goes to bindViews before any listener is set on the date views or srl.
        bindViews(R.string.sm_chengjiao_history_title);
        // Each listener gets this activity and reaches its fields through the static accessors
        // below.
        tvStartTime.setOnClickListener(new StartDateClickListener(this));
        tvEndTime.setOnClickListener(new EndDateClickListener(this));
        findViewById(R.id.sm_query_history_tvSearch).setOnClickListener(new SearchClickListener(this));
        srl.setOnRefreshListener(new HistoryLoadMoreListener(this));
        srl.setOnLoadMoreListener(new HistoryRefreshListener(this));
    }

    public static final DatePickerPopup getDatePickerPopup(SMQueryChengJiaoHistoryActivity activity) {
        return (DatePickerPopup) activity.datePickerPopup.getValue();
    }

    /**
     * The popup anchor is the refresh layout, the same view that getSrl returns.
     */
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
            // The scene transition bundle lets the new screen animate from the calling activity.
            activity.startActivity(new Intent(activity, SMQueryChengJiaoHistoryActivity.class),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
        }
    }
}
