/*
 * Buy/sell page: the fragment nests two pagers, one with the buy and sell forms and one with the
 * intraday chart, the day K-line chart and holdings. Each page is made once through its Lazy and
 * handed to a PagesAdapter. The chart pager starts on holdings. When a form reports a stock
 * through selectStockOf, the code goes to the activity's view model and, with its prefix, to both
 * charts; on the first such call the chart tab strip is given its adapter again and the intraday
 * page is shown. The activity calls showBuySell to pick a form, and the visibility callbacks post
 * refresh work to the pagers.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.tortenia.sytg.R;
import com.tortenia.sytg.db.model.RecommendBuyStock;
import com.tortenia.sytg.net.api.StockFormatKt;
import com.tortenia.sytg.view.hq.chart.HqChartFsFragment;
import com.tortenia.sytg.view.hq.chart.HqChartKLineFragment;
import com.tortenia.sytg.view.sm.SimulationMarketTabViewModel;
import com.tortenia.sytg.view.sm.hold.HoldSubFragment;
import com.tortenia.sytg.widget.LazyFragment;
import com.tortenia.sytg.widget.utils.IndicatorBinder;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItems;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Buy and sell page of SimulationMarketTabActivity: the order forms (buy page 0, sell page 1) over a chart pager of
 * the chosen stock (intraday, day K-line) and the user's holdings. Until a stock is chosen only the holdings tab
 * of the chart pager shows.
 */
public final class SMBuySellFragment extends LazyFragment implements RecommendStocksCallback {
    /**
     * Each child page and the popup are made on the first getValue of their Lazy, and later calls
     * return the same instances.
     */
    private final Lazy presenter = LazyKt.lazy(new LazyContentFactory(this));
    private final Lazy buyFragment = LazyKt.lazy(new SubFragmentFactory(this));
    private final Lazy sellFragment = LazyKt.lazy(new BuySellSubFragmentFactory(this));
    private final Lazy chartFsFragment = LazyKt.lazy(HqChartFsFactory.INSTANCE);
    private final Lazy chartKLineDayFragment = LazyKt.lazy(HqChartKLineFactory.INSTANCE);
    private final Lazy holdSubFragment = LazyKt.lazy(new HoldSubFragmentFactory(this));
    private final Lazy recommendPopup = LazyKt.lazy(new RecommendPopupFactory(this));
    private final Lazy popupAnchor = LazyKt.lazy(new BuySellActivityViewGetter(this));
    private ViewPager vpBuySell;
    private ViewPager vpChart;
    private CommonNavigator chartNavigator;
    private BuySellTitleAdapter chartTitleAdapter;
    /**
     * Becomes true on the first selectStockOf call and is never reset; isPageLoaded exposes it.
     */
    private boolean pageLoaded;
    /**
     * The last page asked for through showBuySell; it is kept so that a call made before the view
     * exists is applied in onViewCreated.
     */
    private int buySellPage;

    @Override
    protected String getFlag() {
        return "SMBuySellFragment";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.simulation_market_buy_sell_fragment;
    }

    @Override
    protected boolean isLogHelper() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vpBuySell = view.findViewById(R.id.sm_buysell_vpBuySell);
        vpChart = view.findViewById(R.id.sm_buysell_vpChart);
        vpBuySell.setAdapter(new PagesAdapter(getChildFragmentManager(),
                Arrays.asList(peekBuyFragment(this), peekSellFragment(this))));
        // Applies a buySellPage stored by showBuySell before the view was made, without animation
        // so no scroll is seen.
        vpBuySell.setCurrentItem(buySellPage, false);
        // A limit of 2 with 3 pages keeps all of them alive, whichever page is shown.
        vpChart.setOffscreenPageLimit(2);
        vpChart.setAdapter(new PagesAdapter(getChildFragmentManager(),
                Arrays.asList(peekChartFsFragment(this), peekChartKLineDayFragment(this), peekHoldSubFragment(this))));
        // Starts on page 2, holdings, since no stock has been chosen yet.
        vpChart.setCurrentItem(2, false);
        // These items serve only as titles for the strip; the pager's fragments come from the Lazy
        // fields above.
        FragmentPagerItems chartTitles = FragmentPagerItems.Companion.with(requireContext())
                .add(R.string.sm_buysell_chart_fs, HqChartFsFragment.class)
                .add(R.string.sm_buysell_chart_kline_day, HqChartKLineFragment.class)
                .add(R.string.sm_buysell_chart_hold, HoldSubFragment.class)
                .build();
        chartNavigator = new CommonNavigator(requireContext());
        chartTitleAdapter = new BuySellTitleAdapter(this, chartTitles);
        chartNavigator.setAdapter(chartTitleAdapter);
        MagicIndicator indicator = view.findViewById(R.id.sm_buysell_miChart);
        indicator.setNavigator(chartNavigator);
        IndicatorBinder.INSTANCE.bind(indicator, vpChart);
    }

    /**
     * The inner pages get no visibility of their own when this page is shown: they are told here.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        // Posted to the view's message queue, so it runs after the current callback returns.
        vpChart.post(new PagerStateRefresher(this));
    }

    @Override
    public void onVisibleDelay() {
        super.onVisibleDelay();
        vpBuySell.post(new PageSelectionUpdater(this));
        vpChart.post(new PagerRefreshRunnable(this));
    }

    /**
     * Shows the buy (0) or sell (1) form; refresh reloads it afterwards.
     */
    public final void showBuySell(int page, boolean refresh) {
        buySellPage = page;
        // Before onViewCreated the pager is null, so the page is only stored and the refresh
        // request is dropped.
        if (vpBuySell != null) {
            vpBuySell.setCurrentItem(page, false);
            if (refresh) {
                // The reload is posted so that it runs after the page switch has been handled.
                vpBuySell.post(new DelayedRefreshRunnable(this));
            }
        }
    }

    public final void showRecommendStocksPopup() {
        ((SMBuySellPresenter) presenter.getValue()).loadRecommendStocks();
    }

    @Override
    public void onRecommendLoaded(int type, Collection<RecommendBuyStock> items, int page) {
        // The popup is made on the first result and reused afterwards; it drops below the anchor
        // view from popupAnchor.
        BuyRecommendStocksPopupWindow popup = (BuyRecommendStocksPopupWindow) recommendPopup.getValue();
        popup.setShowCB(false);
        popup.setContent(type, items, page);
        popup.showAsDropDown((View) popupAnchor.getValue());
    }

    /**
     * A form loaded the stock: the other form and the charts follow it.
     */
    public static final void selectStockOf(SMBuySellFragment fragment, String code) {
        peekViewModel(fragment).stockCode(code);
        // The view model keeps the bare code, while the charts get the prefixed form from
        // addStockPrefix.
        String prefixed = StockFormatKt.addStockPrefix(code);
        peekChartFsFragment(fragment).setStockCode(prefixed);
        peekChartKLineDayFragment(fragment).setStockCode(prefixed);
        // Runs only on the first call: the title adapter is passed to the navigator again, and the
        // chart pager moves from holdings to the intraday page 0.
        if (!fragment.pageLoaded) {
            fragment.pageLoaded = true;
            fragment.chartNavigator.setAdapter(fragment.chartTitleAdapter);
            fragment.vpChart.setCurrentItem(0, false);
        }
    }

    public static final ViewPager peekVpBuySell(SMBuySellFragment fragment) {
        return fragment.vpBuySell;
    }

    public static final ViewPager peekVpChart(SMBuySellFragment fragment) {
        return fragment.vpChart;
    }

    public static final SMBuySellSubFragment peekBuyFragment(SMBuySellFragment fragment) {
        return (SMBuySellSubFragment) fragment.buyFragment.getValue();
    }

    public static final SMBuySellSubFragment peekSellFragment(SMBuySellFragment fragment) {
        return (SMBuySellSubFragment) fragment.sellFragment.getValue();
    }

    public static final SimulationMarketTabViewModel peekViewModel(SMBuySellFragment fragment) {
        // Scoped to the activity, so all fragments of that activity get one
        // SimulationMarketTabViewModel.
        return ViewModelProviders.of(fragment.requireActivity()).get(SimulationMarketTabViewModel.class);
    }

    public static final HqChartFsFragment peekChartFsFragment(SMBuySellFragment fragment) {
        return (HqChartFsFragment) fragment.chartFsFragment.getValue();
    }

    public static final HqChartKLineFragment peekChartKLineDayFragment(SMBuySellFragment fragment) {
        return (HqChartKLineFragment) fragment.chartKLineDayFragment.getValue();
    }

    public static final HoldSubFragment peekHoldSubFragment(SMBuySellFragment fragment) {
        return (HoldSubFragment) fragment.holdSubFragment.getValue();
    }

    public static final boolean isPageLoaded(SMBuySellFragment fragment) {
        return fragment.pageLoaded;
    }

    /**
     * The pages of a pager, made beforehand.
     */
    static final class PagesAdapter extends FragmentPagerAdapter {
        private final List<? extends Fragment> pages;

        PagesAdapter(FragmentManager fm, List<? extends Fragment> pages) {
            super(fm);
            this.pages = pages;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance handed in, so each position yields the same fragment object on
            // every call.
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }
}
