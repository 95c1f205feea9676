/*
 * Lists order records between two dates chosen on a date popup, using the inherited srl for pull
 * to refresh and load more. QueryHistoryActivity gets its adapter and presenter from
 * getRecordAdapter and getHistoryPresenter. The popup and the adapter are created lazily; the
 * presenter is created along with the activity. The static accessors give the separate listener
 * and lazy initializer classes access to private fields and inherited views. launcher opens the
 * screen with a scene transition.
 */
package com.tortenia.sytg.view.sm.query.weituo.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.RespWeituoRecord;
import com.tortenia.sytg.view.sm.query.DatePickerPopup;
import com.tortenia.sytg.view.sm.query.QueryHistoryActivity;
import com.tortenia.sytg.view.sm.query.weituo.WeituoRecyclerViewAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The user's orders between a start and an end date (the last week at first), picked on the date wheels.
 */
public final class SMQueryWeituoHistoryActivity extends QueryHistoryActivity<RespWeituoRecord> implements WeituoHistoryView {
    /**
     * Holds no state; one shared instance is enough for every caller.
     */
    public static final WeituoHistoryLauncher launcher = new WeituoHistoryLauncher();
    private final Lazy datePickerPopup = LazyKt.lazy(new LazyQueryView(this));
    private final Lazy rvAdapter = LazyKt.lazy(new LazyRecordAdapter(this));
    private final WeituoHistoryPresenter presenter = new WeituoHistoryPresenter(this, this);

    @Override
    protected WeituoRecyclerViewAdapter getRecordAdapter() {
        // The Lazy is untyped, hence the cast. LazyRecordAdapter builds the adapter on the first
        // call.
        return (WeituoRecyclerViewAdapter) rvAdapter.getValue();
    }

    @Override
    protected WeituoHistoryPresenter getHistoryPresenter() {
        return presenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title is handed to bindViews before listeners are attached to the date views and
        // srl.
        bindViews(R.string.sm_weituo_history_title);
        // The listeners hold this activity and use the static accessors below to reach its fields.
        tvStartTime.setOnClickListener(new StartDateClickListener(this));
        tvEndTime.setOnClickListener(new EndDateClickListener(this));
        findViewById(R.id.sm_query_history_tvSearch).setOnClickListener(new SearchClickListener(this));
        srl.setOnRefreshListener(new LoadMoreListener(this));
        srl.setOnLoadMoreListener(new RefreshListener(this));
    }

    public static final DatePickerPopup getDatePickerPopup(SMQueryWeituoHistoryActivity activity) {
        return (DatePickerPopup) activity.datePickerPopup.getValue();
    }

    /**
     * The popup is anchored on the same refresh layout that getRefreshLayout returns.
     */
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
            // The scene transition bundle animates the new screen out of the calling activity.
            activity.startActivity(new Intent(activity, SMQueryWeituoHistoryActivity.class),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
        }
    }
}
