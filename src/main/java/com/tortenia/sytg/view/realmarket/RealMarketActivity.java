package com.tortenia.sytg.view.realmarket;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.RespMarketIndexRealListItem;
import com.tortenia.sytg.net.models.RespMarketRealInfo;
import com.tortenia.sytg.net.models.RespStockRealQuoteList;
import com.tortenia.sytg.text.TextViewExtKt;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;
import com.tortenia.sytg.view.hq.MarketPresenter;
import com.tortenia.sytg.view.hq.MarketView;

import java.util.List;

/**
 * The market as it stands (市场实况), opened from the market tab: how many stocks are up, flat and down, at
 * their limits, and the market's volume and amount, from /api/hq/marketrealinfo.
 */
public final class RealMarketActivity extends BaseTitleBarActivity implements MarketView {
    public static final Companion Companion = new Companion();
    private MarketPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.realmarket_activity;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.hq_realmarket_title);
        presenter = new MarketPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadMarketInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.releaseCallbacks();
    }

    @Override
    public void showMarketInfo(RespMarketRealInfo info) {
        ((TextView) findViewById(R.id.realmarket_tvUp)).setText(String.valueOf(info.getUp()));
        ((TextView) findViewById(R.id.realmarket_tvFlat)).setText(String.valueOf(info.getFlat()));
        ((TextView) findViewById(R.id.realmarket_tvDown)).setText(String.valueOf(info.getDown()));
        ((TextView) findViewById(R.id.realmarket_tvLimitUp)).setText(String.valueOf(info.getLimitUp()));
        ((TextView) findViewById(R.id.realmarket_tvLimitDown)).setText(String.valueOf(info.getLimitDown()));
        TextViewExtKt.setTextByUnit(findViewById(R.id.realmarket_tvVolume), info.getVolume() / 100f);
        TextViewExtKt.setTextByUnit(findViewById(R.id.realmarket_tvAmount), info.getAmount());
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

        public final void start(FragmentActivity activity) {
            activity.startActivity(new Intent(activity, RealMarketActivity.class));
        }
    }
}
