/*
 * Shows the counts of today's orders and deals and opens the day and history screens for each. The
 * presenter is created on first use. Each time the tab becomes visible, the presenter is asked to
 * load both record sets, and the counts come back through showWeituoCount and showChengJiaoCount.
 * When the tab is hidden, releaseCallbacks is called on the presenter.
 */
package com.tortenia.sytg.view.sm.query;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.widget.LazyFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Query tab of SimulationMarketTabActivity: today's orders and deals (with their counts) and the history of
 * orders and deals between two dates.
 */
public final class SMQueryFragment extends LazyFragment implements QueryResultView {
    /**
     * Built lazily by QueryPresenterProvider the first time onVisible or onInvisible asks for it.
     */
    private final Lazy presenter = LazyKt.lazy(new QueryPresenterProvider(this));
    private TextView tvWeituoCount;
    private TextView tvChengJiaoCount;

    @Override
    protected String getFlag() {
        return "SMQueryFragment";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.simulation_market_query_fragment;
    }

    @Override
    protected boolean isLogHelper() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both count views stay null until this point, so the two show methods only work after
        // onViewCreated.
        tvWeituoCount = view.findViewById(R.id.sm_query_tvWeituoCount);
        tvChengJiaoCount = view.findViewById(R.id.sm_query_tvChengJiaoCount);
        // Each of the four entries opens its own screen through a listener that holds this
        // fragment.
        view.findViewById(R.id.sm_query_vWeituoDay).setOnClickListener(new OpenWeituoDayListener(this));
        view.findViewById(R.id.sm_query_vChengJiaoDay).setOnClickListener(new OpenChengJiaoDayListener(this));
        view.findViewById(R.id.sm_query_vWeituoHistory).setOnClickListener(new OpenWeituoHistoryListener(this));
        view.findViewById(R.id.sm_query_vChengJiaoHistory).setOnClickListener(new OpenChengJiaoHistoryListener(this));
    }

    @Override
    public void onVisible() {
        super.onVisible();
        QueryPresenter queryPresenter = (QueryPresenter) presenter.getValue();
        // Both loads run on every visibility change to visible, so the counts are fetched again
        // each time the tab is shown.
        queryPresenter.loadWeituoRecords();
        queryPresenter.loadChengJiaoRecords();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        ((QueryPresenter) presenter.getValue()).releaseCallbacks();
    }

    @Override
    public void showWeituoCount(int count) {
        // Both counts are formatted with the same sm_query_count_template.
        tvWeituoCount.setText(getString(R.string.sm_query_count_template, count));
    }

    @Override
    public void showChengJiaoCount(int count) {
        tvChengJiaoCount.setText(getString(R.string.sm_query_count_template, count));
    }
}
