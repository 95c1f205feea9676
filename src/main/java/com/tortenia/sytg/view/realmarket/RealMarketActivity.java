/*
 * Shows market figures from MarketPresenter's reply, plus an intraday chart of up and down counts
 * that this class loads directly. Every onResume reloads both. onPause releases the presenter's
 * requests, including the one added here under key 4. Touching the up/down chart reports a minute
 * through onValueSelected, which writes it into the text above the chart. After each load, that
 * text shows the last point of the reply.
 */
package com.tortenia.sytg.view.realmarket;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.StockApi;
import com.tortenia.sytg.net.models.RespFsZdNums;
import com.tortenia.sytg.net.models.RespMarketIndexRealListItem;
import com.tortenia.sytg.net.models.RespMarketRealInfo;
import com.tortenia.sytg.net.models.RespStockRealQuoteList;
import com.tortenia.sytg.text.TextViewExtKt;
import com.tortenia.sytg.util.ErrorHandler;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;
import com.tortenia.sytg.view.hq.MarketPresenter;
import com.tortenia.sytg.view.hq.MarketView;
import com.tortenia.sytg.widget.hq.ChartMarketRealInfoView;
import com.tortenia.sytg.widget.hq.ChartZDdbView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The market as it stands (市场实况), opened from the market tab: how many stocks are up, flat and down, at
 * their limits, and the market's volume and amount, from /api/hq/marketrealinfo, with the stocks by change in
 * ChartMarketRealInfoView; the up and down counts through the day from api/hq/fszdnums in ChartZDdbView, whose
 * touched minute is shown above it.
 */
public final class RealMarketActivity extends BaseTitleBarActivity implements MarketView, ChartZDdbView.OnTouchListener {
    public static final Companion Companion = new Companion();
    private MarketPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.realmarket_activity;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.hq_realmarket_title);
        // onResume uses presenter, so it must already exist by then.
        presenter = new MarketPresenter(this, this);
        ((ChartZDdbView) findViewById(R.id.realmarket_chartZd)).setOnTouchListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests restart on every resume, because onPause dropped the earlier ones.
        presenter.loadMarketInfo();
        StockApi.INSTANCE.fsZdNums(presenter.getUserID(), presenter.getToken()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver<RespFsZdNums>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Key 4, beside MarketPresenter's 1 to 3, so that onPause disposes it with the others.
                presenter.addCallback(4, d);
            }

            @Override
            public void onSuccess(RespFsZdNums t) {
                showZdNums(t);
            }

            @Override
            public void onFailure(int errCode, String msg) {
                // Failures go to ErrorHandler with this activity, and the chart keeps what it
                // already showed.
                ErrorHandler.instance.showError(RealMarketActivity.this, errCode, msg);
            }
        });
    }

    private void showZdNums(RespFsZdNums nums) {
        List<ChartZDdbView.ZDNumsData> list = new ArrayList<>();
        // Null data becomes an empty list: the chart is cleared, and the selected text keeps its
        // previous value.
        if (nums.getDatas() != null) {
            for (RespFsZdNums.Item item : nums.getDatas()) {
                list.add(new ChartZDdbView.ZDNumsData(item.getTime(), item.getUp(), item.getDown()));
            }
        }
        ((ChartZDdbView) findViewById(R.id.realmarket_chartZd)).setData(list);
        // The latest minute until a touch selects another.
        if (!list.isEmpty()) {
            ChartZDdbView.ZDNumsData last = list.get(list.size() - 1);
            onValueSelected(last.getTime(), last.getMax(), last.getMin());
        }
    }

    /**
     * Fills the template with the minute and the two counts. It is called by the chart on touch
     * and by showZdNums after each load.
     */
    @Override
    public void onValueSelected(String time, int max, int min) {
        ((TextView) findViewById(R.id.realmarket_tvZdSelected)).setText(getString(R.string.hq_realmarket_zd_selected, time, max, min));
    }

    /**
     * Nothing resets the text when a touch ends, so the last touched minute stays shown until the
     * next load.
     */
    @Override
    public void onSelectionEnd() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing in onPause rather than onDestroy stops the requests while the screen is
        // hidden; key 4 is released here too.
        presenter.releaseCallbacks();
    }

    @Override
    public void showMarketInfo(RespMarketRealInfo info) {
        ((TextView) findViewById(R.id.realmarket_tvUp)).setText(String.valueOf(info.getUp()));
        ((TextView) findViewById(R.id.realmarket_tvFlat)).setText(String.valueOf(info.getFlat()));
        ((TextView) findViewById(R.id.realmarket_tvDown)).setText(String.valueOf(info.getDown()));
        ((TextView) findViewById(R.id.realmarket_tvLimitUp)).setText(String.valueOf(info.getLimitUp()));
        ((TextView) findViewById(R.id.realmarket_tvLimitDown)).setText(String.valueOf(info.getLimitDown()));
        // Volume is divided by 100 before unit formatting, so 250000 is shown in the unit form of
        // 2500.
        TextViewExtKt.setTextByUnit(findViewById(R.id.realmarket_tvVolume), info.getVolume() / 100f);
        // The amount goes in unchanged. The chart below then gets the eleven bucket counts in
        // order from getZt to getDt, and this order must match setData's parameter order.
        TextViewExtKt.setTextByUnit(findViewById(R.id.realmarket_tvAmount), info.getAmount());
        ((ChartMarketRealInfoView) findViewById(R.id.realmarket_chartRealInfo)).setData(info.getZt(), info.getZ710(), info.getZ57(),
                info.getZ25(), info.getZ02(), info.getP(), info.getD02(), info.getD25(), info.getD57(), info.getD710(), info.getDt());
    }

    @Override
    public void showMarketIndexList(List<RespMarketIndexRealListItem> list) {
    }

    @Override
    public void showQuoteList(RespStockRealQuoteList quoteList) {
    }

    @Override
    public int getStartIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return 0;
    }

    @Override
    public int getSortField() {
        return 0;
    }

    @Override
    public int getSortOrder() {
        return 0;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Starts the screen with no extras; everything it shows is loaded on resume.
         */
        public final void start(FragmentActivity activity) {
            activity.startActivity(new Intent(activity, RealMarketActivity.class));
        }
    }
}
