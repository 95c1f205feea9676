/*
 * Shows one stock's quote header and chart pages, and keeps the header current while the screen is
 * in the foreground. onResume starts a timer whose ticks go to PeriodicRefreshConsumer on the main
 * thread, and onPause disposes it. Quotes come back through the view callback showRealInfo, which
 * fills the header and, when the stock is not an index, the five-level buy/sell list on the
 * intraday page. A quote that arrives before that page exists is kept in pendingInfo and replayed
 * from onAttachFragment. onDestroy releases the presenter's callbacks, and the static access
 * methods let other classes reach the presenter, the current timer and the pager.
 */
package com.tortenia.sytg.view.hq.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.RespRealInfo;
import com.tortenia.sytg.text.TextViewExtKt;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;
import com.tortenia.sytg.view.hq.chart.HqChartFsFragment;
import com.tortenia.sytg.view.hq.chart.HqChartKLineFragment;
import com.tortenia.sytg.widget.utils.IndicatorBinder;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItemAdapter;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItems;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One stock: the real-time quote header (api/hq/realinfo, polled every 5 seconds while the market is open),
 * the intraday and day/week/month K-line tabs, and buy/sell buttons into the simulated trading screen.
 * Extras NAME, CODE (with its sh/sz prefix) and TYPE (4 = an index: no five-level list, no trading).
 */
public final class HqStockInfoActivity extends BaseTitleBarActivity implements HqStockInfoView {
    /**
     * Both fields hold the same instance, so start and open can be reached through either name.
     */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    /**
     * Value of the TYPE extra that isIndex treats as an index; any other value counts as a
     * tradable stock.
     */
    private static final int TYPE_INDEX = 4;
    /**
     * Each lazy value is computed by its provider on first access and then kept for the life of
     * the activity.
     */
    private final Lazy name$delegate = LazyKt.lazy(new HqStockNameProvider(this));
    private final Lazy code$delegate = LazyKt.lazy(new HqStockCodeProvider(this));
    private final Lazy type$delegate = LazyKt.lazy(new HqTypeProvider(this));
    private final Lazy presenter$delegate = LazyKt.lazy(new HqPresenterProvider(this));
    /**
     * The intraday chart fragment that receives the five-level list; showRealInfo resolves it only
     * after page 0 exists.
     */
    private final Lazy fsFragment$delegate = LazyKt.lazy(new ChartFragmentProvider(this));
    /**
     * Assigned in initViews; showRealInfo reads page 0 from it, so a quote delivered before
     * initViews would find it null.
     */
    private FragmentPagerItemAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * The timer of the current resume: replaced on each onResume and disposed in onPause, and null
     * until the first onResume.
     */
    private Disposable disposable;
    /**
     * Holds the last quote that arrived while page 0 was missing; it is set back to null once the
     * intraday page has been fed.
     */
    private RespRealInfo pendingInfo;
    private TextView tvPrice;
    private TextView tvZd;
    private TextView tvZdf;
    private TextView tvTime;
    private TextView tvOpen;
    private TextView tvHigh;
    private TextView tvLow;
    private TextView tvLast;
    private TextView tvVolume;
    private TextView tvAmount;

    @Override
    protected int getLayoutResId() {
        return R.layout.hq_stock_info_activity;
    }

    private String getName() {
        return (String) name$delegate.getValue();
    }

    @Override
    public String getCode() {
        return (String) code$delegate.getValue();
    }

    private boolean isIndex() {
        return ((Integer) type$delegate.getValue()) == TYPE_INDEX;
    }

    private HqStockInfoPresenter getPresenter() {
        return (HqStockInfoPresenter) presenter$delegate.getValue();
    }

    public final FragmentPagerItemAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(getString(R.string.hq_info_title_template, getName(), getCode()));
        tvPrice = findViewById(R.id.hq_info_tvPrice);
        tvZd = findViewById(R.id.hq_info_tvZd);
        tvZdf = findViewById(R.id.hq_info_tvZdf);
        tvTime = findViewById(R.id.hq_info_tvTime);
        tvOpen = findViewById(R.id.hq_info_tvOpen);
        tvHigh = findViewById(R.id.hq_info_tvHigh);
        tvLow = findViewById(R.id.hq_info_tvLow);
        tvLast = findViewById(R.id.hq_info_tvLast);
        tvVolume = findViewById(R.id.hq_info_tvVolume);
        tvAmount = findViewById(R.id.hq_info_tvAmount);
        // Tab order fixes the page indices: 0 is the intraday chart, and 1 to 3 are K-line pages
        // that differ only in the second argument, 1, 2 and 3. The intraday page gets !isIndex(),
        // so that flag is false for an index.
        FragmentPagerItems items = FragmentPagerItems.Companion.with(this)
                .add(R.string.hq_info_tab_fs, HqChartFsFragment.class, HqChartFsFragment.Companion.newArguments(getCode(), !isIndex()))
                .add(R.string.hq_info_tab_day, HqChartKLineFragment.class, HqChartKLineFragment.Companion.createArguments(getCode(), 1))
                .add(R.string.hq_info_tab_week, HqChartKLineFragment.class, HqChartKLineFragment.Companion.createArguments(getCode(), 2))
                .add(R.string.hq_info_tab_month, HqChartKLineFragment.class, HqChartKLineFragment.Companion.createArguments(getCode(), 3))
                .build();
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), items);
        viewPager = findViewById(R.id.hq_info_vp);
        viewPager.setAdapter(pagerAdapter);
        MagicIndicator indicator = findViewById(R.id.hq_info_MI);
        CommonNavigator navigator = new CommonNavigator(this);
        // In adjust mode the titles share the full width of the strip.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new TabNavigatorAdapter(this, items));
        indicator.setNavigator(navigator);
        IndicatorBinder.INSTANCE.bind(indicator, viewPager);
        findViewById(R.id.hq_info_tvBuy).setOnClickListener(new SimulationMarketFirstTabListener(this));
        findViewById(R.id.hq_info_tvSell).setOnClickListener(new SimulationMarketSecondTabListener(this));
        // An index hides the whole trade row, so the buy and sell listeners set above can never
        // fire for it.
        if (isIndex()) {
            findViewById(R.id.hq_info_llTrade).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first tick asks at once; PeriodicRefreshConsumer stops the timer outside trading hours. Ticks come on the
        // main thread, so the first one finds disposable already stored.
        disposable = Observable.interval(0L, 5L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new PeriodicRefreshConsumer(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disposing stops further ticks, and the next onResume starts a new timer at tick zero, so
        // the quote is asked for again at once on return.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getPresenter creates the presenter here if nothing used it before, so releaseCallbacks
        // always has an instance to act on.
        getPresenter().releaseCallbacks();
    }

    @Override
    public void showRealInfo(RespRealInfo info) {
        // last is passed as the second value to setAmountDiff for the price, open, high and low,
        // while the change zd is passed 0 instead.
        float last = info.getLast();
        TextViewExtKt.setAmountDiff(tvPrice, info.getClose(), last, true, false);
        TextViewExtKt.setAmountDiff(tvZd, info.getZd(), 0.0F, false, true);
        TextViewExtKt.setPercent(tvZdf, info.getZdf(), true, true, false);
        tvTime.setText(info.getDatetime());
        TextViewExtKt.setAmountDiff(tvOpen, info.getOpen(), last, true, false);
        TextViewExtKt.setAmountDiff(tvHigh, info.getHigh(), last, true, false);
        TextViewExtKt.setAmountDiff(tvLow, info.getLow(), last, true, false);
        TextViewExtKt.setAmount(tvLast, last, 0, true, false);
        TextViewExtKt.setVolumeToHand(tvVolume, info.getVolume());
        TextViewExtKt.setTextByUnit(tvAmount, info.getAmount());
        // The five-level list sits on the intraday page (page 0); info that comes before the pager has made it waits
        // for onAttachFragment.
        pendingInfo = pagerAdapter.getPage(0) == null ? info : null;
        // An index never gets the list, even when page 0 exists. The list has 11 rows in a fixed
        // order: sell5 down to sell1, a blank separator row with resource 0 and zero price and
        // volume, then buy1 to buy5.
        if (!isIndex() && pendingInfo == null) {
            ((HqChartFsFragment) fsFragment$delegate.getValue()).setBS5DataList(last, Arrays.asList(
                    new HqChartFsFragment.BS5Data(R.string.hq_sell5, info.getSell5(), info.getSell5Vol()),
                    new HqChartFsFragment.BS5Data(R.string.hq_sell4, info.getSell4(), info.getSell4Vol()),
                    new HqChartFsFragment.BS5Data(R.string.hq_sell3, info.getSell3(), info.getSell3Vol()),
                    new HqChartFsFragment.BS5Data(R.string.hq_sell2, info.getSell2(), info.getSell2Vol()),
                    new HqChartFsFragment.BS5Data(R.string.hq_sell1, info.getSell1(), info.getSell1Vol()),
                    new HqChartFsFragment.BS5Data(0, 0.0F, 0),
                    new HqChartFsFragment.BS5Data(R.string.hq_buy1, info.getBuy1(), info.getBuy1Vol()),
                    new HqChartFsFragment.BS5Data(R.string.hq_buy2, info.getBuy2(), info.getBuy2Vol()),
                    new HqChartFsFragment.BS5Data(R.string.hq_buy3, info.getBuy3(), info.getBuy3Vol()),
                    new HqChartFsFragment.BS5Data(R.string.hq_buy4, info.getBuy4(), info.getBuy4Vol()),
                    new HqChartFsFragment.BS5Data(R.string.hq_buy5, info.getBuy5(), info.getBuy5Vol())));
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // showRealInfo checks page 0 again, so if the pager still has not registered that page,
        // the quote simply stays pending until the next attach or tick.
        if (fragment instanceof HqChartFsFragment && pendingInfo != null) {
            showRealInfo(pendingInfo);
        }
    }

    /**
     * Static accessors for code outside the class; the timer accessor returns whatever the latest
     * onResume stored.
     */
    public static final HqStockInfoPresenter access$getPresenter$p(HqStockInfoActivity activity) {
        return activity.getPresenter();
    }

    public static final Disposable access$getDisposable$p(HqStockInfoActivity activity) {
        return activity.disposable;
    }

    public static final ViewPager access$getViewPager$p(HqStockInfoActivity activity) {
        return activity.viewPager;
    }

    public static final class Companion {
        /**
         * Opens the stock with a scene transition: the intraday page starts loading when the enter transition ends.
         */
        public final void start(Activity activity, String name, String code, int type) {
            // The extras NAME, CODE and TYPE are the keys the activity reads back for its name,
            // code and index check.
            Intent intent = new Intent(activity, HqStockInfoActivity.class);
            intent.putExtra("NAME", name);
            intent.putExtra("CODE", code);
            intent.putExtra("TYPE", type);
            // The options bundle asks for a scene transition from the calling activity.
            ActivityCompat.startActivity(activity, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
        }

        /**
         * Alias of start with the same arguments.
         */
        public final void open(Activity activity, String name, String code, int type) {
            start(activity, name, code, type);
        }
    }
}
