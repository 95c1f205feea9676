/*
 * Trading screen: the activity builds four pager pages behind a tab strip and maps between tab and
 * page numbers in both directions. Once the first layout is done, it opens the tab named by the
 * "type" extra. A stock code from the extras goes into the view model before the pages are made.
 * Taps on the strip go through TabClickListener, and the page listener passes swipes on the pager
 * back to the strip. selectTab lets code pick a tab the way a tap would.
 */
package com.tortenia.sytg.view.sm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.ViewPager;

import com.tortenia.sytg.R;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;
import com.tortenia.sytg.view.sm.buysell.SMBuySellFragment;
import com.tortenia.sytg.view.sm.hold.SMHoldPositionFragment;
import com.tortenia.sytg.view.sm.query.SMQueryFragment;
import com.tortenia.sytg.view.sm.withdrawal.SMWithdrawalFragment;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItemAdapter;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItems;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Trading screen with five tabs: buy, sell, hold, cancel, query (titles 0-4). Buy and sell share pager page 0, the
 * SMBuySellFragment; tab p > 1 is page p - 1. Extras: "type" = the tab to open, "STOCK_CODE_LIST" = the stock to
 * trade. The title bar's right text opens the recommended stocks on the buy tab.
 */
public final class SimulationMarketTabActivity extends BaseTitleBarActivity {
    public static final MarketTabLauncher Companion = new MarketTabLauncher();
    public static final MarketTabLauncher launcher = Companion;
    private final Lazy type = LazyKt.lazy(new TypeFactory(this));
    private final Lazy stockCode = LazyKt.lazy(new StockCodeFactory(this));
    private final Lazy viewModel = LazyKt.lazy(new ViewModelFactory(this));
    private ViewPager viewPager;
    private MagicIndicator indicator;
    private TabNavigatorAdapter navigatorAdapter;
    private FragmentPagerItemAdapter pagerAdapter;
    private int selectedTab;
    /**
     * True from the start of a user drag until the pager settles or goes idle; onPageSelected uses
     * it to tell swipes apart from page changes made by code.
     */
    private boolean dragging;

    @Override
    protected int getLayoutResId() {
        return R.layout.simulation_market_tab_activity;
    }

    @Override
    protected boolean isStatusBarLightMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.sm_title);
        viewPager = findViewById(R.id.sm_tab_vp);
        indicator = findViewById(R.id.sm_tab_mi);
        String code = (String) stockCode.getValue();
        // An empty or absent code leaves the view model untouched.
        if (code != null && code.length() > 0) {
            ((SimulationMarketTabViewModel) viewModel.getValue()).stockCode(code);
        }
        Bundle holdArgs = new Bundle();
        // The holdings page is the only one built with arguments.
        holdArgs.putInt("IN_WHERE", 2);
        FragmentPagerItems pages = FragmentPagerItems.Companion.with(this)
                .add(R.string.sm_buy, SMBuySellFragment.class)
                .add(R.string.sm_hold, SMHoldPositionFragment.class, holdArgs)
                .add(R.string.sm_withdrawal, SMWithdrawalFragment.class)
                .add(R.string.sm_query, SMQueryFragment.class)
                .build();
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // The limit equals the page count, 4, so every page stays alive while another is shown.
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.setAdapter(pagerAdapter);
        setToolbarRightTitle(R.string.sm_tab_recommend, new BuySellTabRefresher(this, pagerAdapter));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigatorAdapter = new TabNavigatorAdapter(this, (List) TabTitlesFactory.instance.invoke());
        navigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(navigator);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // DRAGGING sets the flag, SETTLING keeps it only if it was already set, and IDLE
                // clears it. A smooth setCurrentItem from code, which settles with no drag,
                // therefore leaves it false.
                dragging = state == ViewPager.SCROLL_STATE_DRAGGING || dragging && state == ViewPager.SCROLL_STATE_SETTLING;
            }

            @Override
            public void onPageSelected(int page) {
                // swiped by the user: the tab strip follows
                if (dragging) {
                    // Page 0 holds both buy and sell, so it maps to tab 0 and the later pages
                    // shift by one: for example, page 1 (hold) is tab 2 and page 3 (query) is tab
                    // 4.
                    selectTab(page == 0 ? 0 : page + 1);
                }
            }
        });
        // the tab asked for, once the pager holds its pages
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the tab from the extras is chosen only
                // once and not on every later layout.
                viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                selectTab((Integer) type.getValue());
            }
        });
    }

    /**
     * As if tab (0 buy .. 4 query) was tapped.
     */
    public final void selectTab(int tab) {
        // A new TabClickListener for that tab is run with a null view, so a call from code takes
        // the same path as a tap.
        new TabClickListener(navigatorAdapter, tab).onClick(null);
    }

    public final ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * The title bar: popups of the pages open below it.
     */
    public final View getContentView() {
        return getComToolbar2();
    }

    /**
     * The tab strip: popups of the cancel tab open below it.
     */
    public final View getTabView() {
        return indicator;
    }

    public static final ViewPager peekViewPager(SimulationMarketTabActivity activity) {
        return activity.viewPager;
    }

    public static final TextView peekTvTitle2(SimulationMarketTabActivity activity) {
        return activity.getComTvRight2();
    }

    public static final SMBuySellFragment peekBuySellFragment(SimulationMarketTabActivity activity) {
        // Casts pager page 0, which is built as SMBuySellFragment.
        return (SMBuySellFragment) activity.pagerAdapter.getPage(0);
    }

    public static final MagicIndicator peekIndicator(SimulationMarketTabActivity activity) {
        return activity.indicator;
    }

    public static final void updateSelectedTab(SimulationMarketTabActivity activity, int tab) {
        activity.selectedTab = tab;
    }

    public static class Companion {
        /**
         * Opens the trading screen on tab type (0 buy .. 4 query) with the stock code (may be empty).
         */
        public final void start(Activity activity, int type, String code) {
            Intent intent = new Intent(activity, SimulationMarketTabActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("STOCK_CODE_LIST", code);
            // The code is stored even when it is empty; the options bundle asks for a
            // scene-transition start.
            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
        }
    }

    /**
     * open only forwards to the start method of the base class; the Companion and launcher fields
     * hold the same instance.
     */
    public static final class MarketTabLauncher extends Companion {
        public final void open(Activity activity, int type, String code) {
            start(activity, type, code);
        }
    }
}
