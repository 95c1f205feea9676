/*
 * Opens the stock detail screen the way the app does, through HqStockInfoActivity.Companion.start
 * on a host activity, and then drives it against TestBackend. open builds the screen from that
 * intent and fires every enter-transition listener by hand; tearDown pauses, stops and destroys
 * it. Expected values are fetched straight from StockApi and compared with the header, the
 * intraday chart and five levels, the day K-line adapter and the trading intents. The clock starts
 * at 20:00, so polling is expected to stay off unless a test moves it to 10:00.
 */
package com.tortenia.sytg.view.hq.info;

import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.tifezh.kchartlib.chart.KChartView;
import com.tortenia.sytg.R;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.StockApi;
import com.tortenia.sytg.net.api.StockFormatKt;
import com.tortenia.sytg.net.models.RealQuote;
import com.tortenia.sytg.net.models.RespFsList;
import com.tortenia.sytg.net.models.RespKLineData;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;
import com.tortenia.sytg.view.base.EnterTransitionListener;
import com.tortenia.sytg.view.hq.chart.HqChartFsFragment;
import com.tortenia.sytg.view.hq.chart.HqChartKLineFragment;
import com.tortenia.sytg.view.sm.SimulationMarketTabActivity;
import com.tortenia.sytg.widget.hq.FSChartView;

import java.util.Collections;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The stock detail started the way the app starts it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HqStockInfoActivityTest {
    /**
     * Captured at construction and restored in tearDown, so a zone change made during a test does
     * not reach the next one.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private ActivityController<HqStockInfoActivity> controller;

    /**
     * Every test starts with the market clock at 20:00. At that hour the header test expects the
     * polling subscription to be disposed.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.marketClock(20, 0);
    }

    @After
    public void tearDown() {
        // Null when a test failed before opening the screen. Otherwise the full teardown ends the
        // screen's subscriptions before the next test.
        if (controller != null) controller.pause().stop().destroy();
        TimeZone.setDefault(zone);
    }

    /** The intent that Companion.start sends from another activity. */
    private static Intent startIntent(String name, String code, int type) {
        // A real host activity is needed, because Companion.start fires an intent from it and the
        // intent is read back from its shadow.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HqStockInfoActivity.Companion.start(host, name, code, type);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(HqStockInfoActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen through Companion.start and returns it, the window's enter transition ended. */
    private HqStockInfoActivity open(String name, String code, int type) {
        controller = Robolectric.buildActivity(HqStockInfoActivity.class, startIntent(name, code, type)).setup();
        HqStockInfoActivity activity = controller.get();
        // Work the screen defers to the end of its enter transition runs only when these listeners
        // are called. Calling them by hand lets the pages load.
        for (Object listener : BaseTitleBarActivity.getEnterTransitionListenerList(activity)) {
            ((EnterTransitionListener) listener).onTransitionEnded();
        }
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Down and up events from this helper carry the same timestamps, so a down followed by an up
     * counts as a quick tap.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void headerShowsTheRealInfoAndPollsOnlyWhileTrading() throws Exception {
        HqStockInfoActivity activity = open("浦发银行", "sh600000", 0);
        assertEquals("浦发银行(sh600000)", text(activity, R.id.com_tvTitle));
        waitFor(() -> !text(activity, R.id.hq_info_tvPrice).equals("--"));
        RealQuote quote = StockApi.INSTANCE.realQuote("sh600000").blockingFirst();
        assertEquals(StockFormatKt.formatScale2(quote.getClose()), text(activity, R.id.hq_info_tvPrice));
        assertEquals(StockFormatKt.formatScale2(quote.getLast()), text(activity, R.id.hq_info_tvLast));
        assertEquals(StockFormatKt.formatScale2(quote.getHigh()), text(activity, R.id.hq_info_tvHigh));
        // The volume label shows the quote's volume divided by 100 in integer division; for
        // example, 12345 shows as 123.
        assertEquals(String.valueOf(quote.getVolume() / 100), text(activity, R.id.hq_info_tvVolume));
        assertEquals(quote.getDatetime(), text(activity, R.id.hq_info_tvTime));
        // At the 20:00 clock the screen reads the quote once and keeps no polling subscription.
        assertTrue(HqStockInfoActivity.access$getDisposable$p(activity).isDisposed());

        TestBackend.marketClock(10, 0);
        controller.pause();
        ((TextView) activity.findViewById(R.id.hq_info_tvPrice)).setText("--");
        controller.resume();
        waitFor(() -> !text(activity, R.id.hq_info_tvPrice).equals("--"));
        // At 10:00 the resumed screen keeps polling. Pausing disposes the subscription, and the
        // final resume leaves a live state for tearDown.
        assertFalse(HqStockInfoActivity.access$getDisposable$p(activity).isDisposed());
        controller.pause();
        assertTrue(HqStockInfoActivity.access$getDisposable$p(activity).isDisposed());
        controller.resume();
    }

    @Test
    public void intradayChartWithFiveLevelsAndTouchReadOut() throws Exception {
        HqStockInfoActivity activity = open("浦发银行", "sh600000", 0);
        FSChartView chart = activity.findViewById(R.id.hq_chart_fs_fscv);
        RecyclerView bs5 = activity.findViewById(R.id.hq_chart_fs_rvFSBS5);
        // Eleven entries: index 4 is sell 1, index 6 is buy 1, and index 5 lies between them.
        waitFor(() -> !chart.getDataList().isEmpty() && bs5.getAdapter().getItemCount() == 11);
        RespFsList minutes = StockApi.INSTANCE.fsList(0, "", "sh600000").blockingFirst();
        assertEquals(minutes.getDatas().size(), chart.getDataList().size());
        assertTrue(text(activity, R.id.hq_chart_fs_tvAvg).startsWith("均价:"));
        assertEquals(View.VISIBLE, bs5.getVisibility());
        RealQuote quote = StockApi.INSTANCE.realQuote("sh600000").blockingFirst();
        // The list has no children until it is measured and laid out, so it is sized by hand
        // before children 4 and 6 are read.
        bs5.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        bs5.layout(0, 0, 300, 600);
        TextView sell1Price = bs5.getChildAt(4).findViewById(R.id.tvPrice);
        assertEquals(StockFormatKt.formatScale2(quote.getSell1()), sell1Price.getText().toString());
        assertEquals("买1", ((TextView) bs5.getChildAt(6).findViewById(R.id.tvName)).getText().toString());

        View popup = activity.findViewById(R.id.hq_chart_fs_clPopup);
        assertEquals(View.GONE, popup.getVisibility());
        // A tap at x=0 shows the popup with the first minute's time. A second tap hides it again.
        touch(chart, MotionEvent.ACTION_DOWN, 0, 10);
        touch(chart, MotionEvent.ACTION_UP, 0, 10);
        assertEquals(View.VISIBLE, popup.getVisibility());
        assertEquals(chart.getDataList().get(0).getTime(), text(activity, R.id.hq_chart_fs_p_tvTime));
        touch(chart, MotionEvent.ACTION_DOWN, 0, 10);
        touch(chart, MotionEvent.ACTION_UP, 0, 10);
        assertEquals(View.GONE, popup.getVisibility());
    }

    @Test
    public void fiveLevelsThatComeBeforeTheIntradayPageIsMadeWaitForIt() throws Exception {
        // The lifecycle stops short of visible(), so the pager has not built page 0 yet while the
        // quote and its five levels already arrive.
        controller = Robolectric.buildActivity(HqStockInfoActivity.class, startIntent("浦发银行", "sh600000", 0)).create().start().postCreate(null).resume();
        HqStockInfoActivity activity = controller.get();
        waitFor(() -> !text(activity, R.id.hq_info_tvPrice).equals("--"));
        assertNull(activity.getPagerAdapter().getPage(0));
        // Making the screen visible builds the intraday page. It must then show the 11 levels that
        // arrived before it existed.
        controller.visible();
        assertEquals(11, ((RecyclerView) activity.findViewById(R.id.hq_chart_fs_rvFSBS5)).getAdapter().getItemCount());
    }

    @Test
    public void dayKLinesLoadOlderBarsAtTheStart() throws Exception {
        HqStockInfoActivity activity = open("浦发银行", "sh600000", 0);
        ViewPager pager = activity.findViewById(R.id.hq_info_vp);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        HqChartKLineFragment day = (HqChartKLineFragment) activity.getPagerAdapter().getPage(1);
        // The day page's first load fills 220 bars, oldest at index 0 and newest at index 219.
        waitFor(() -> HqChartKLineFragment.getAdapter(day).getCount() == 220);
        long newest = HqChartKLineFragment.getAdapter(day).getKLineEntity(219).getTimestamp();
        // a bar's change rate is against the close before it
        float preClose = HqChartKLineFragment.getAdapter(day).getKLineEntity(218).getClosePrice();
        float close = HqChartKLineFragment.getAdapter(day).getKLineEntity(219).getClosePrice();
        assertEquals((close - preClose) / preClose, HqChartKLineFragment.getAdapter(day).getKLineEntity(219).getChangeRate(), 1e-6f);
        long oldest = HqChartKLineFragment.getAdapter(day).getKLineEntity(0).getTimestamp();
        KChartView chart = day.getView().findViewById(R.id.hq_chart_kl_kcv);
        touch(chart, MotionEvent.ACTION_DOWN, 100, 100);
        // Dragging right in 50 px steps to x=6000 scrolls back to the oldest bar, which triggers
        // loading older bars.
        for (int x = 150; x <= 6000; x += 50) touch(chart, MotionEvent.ACTION_MOVE, x, 100);
        touch(chart, MotionEvent.ACTION_UP, 6000, 100);
        // The next 220 older bars are put in front: the newest bar moves to 439 and the former
        // oldest to 220, with the new bar at 219 older than it.
        waitFor(() -> HqChartKLineFragment.getAdapter(day).getCount() == 440);
        assertEquals(newest, HqChartKLineFragment.getAdapter(day).getKLineEntity(439).getTimestamp());
        assertEquals(oldest, HqChartKLineFragment.getAdapter(day).getKLineEntity(220).getTimestamp());
        assertTrue(HqChartKLineFragment.getAdapter(day).getKLineEntity(219).getTimestamp() < oldest);
    }

    @Test
    public void buyAndSellOpenTheTradingTabsWithTheCode() {
        HqStockInfoActivity activity = open("浦发银行", "sh600000", 0);
        activity.findViewById(R.id.hq_info_tvBuy).performClick();
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimulationMarketTabActivity.class.getName(), buy.getComponent().getClassName());
        // Buy sends type 0 and sell sends type 1. Both pass the code in STOCK_CODE_LIST.
        assertEquals(0, buy.getIntExtra("type", -1));
        assertEquals("sh600000", buy.getStringExtra("STOCK_CODE_LIST"));
        activity.findViewById(R.id.hq_info_tvSell).performClick();
        Intent sell = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, sell.getIntExtra("type", -1));
        assertEquals("sh600000", sell.getStringExtra("STOCK_CODE_LIST"));
    }

    @Test
    public void anIndexHasNoFiveLevelsAndNoTrading() {
        // Type 4 (an index) hides the trading bar and the five-level list.
        HqStockInfoActivity activity = open("上证指数", "sh000001", 4);
        assertEquals(View.GONE, activity.findViewById(R.id.hq_info_llTrade).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.hq_chart_fs_rvFSBS5).getVisibility());
    }

    @Test
    public void unknownCodeShowsTheServerErrorAndEmptyDataLeavesTheCharts() throws Exception {
        HqStockInfoActivity activity = open("", "sh999999", 0);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server's error text reaches a toast, and the price keeps its "--" placeholder.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("unknown stock code"));
        assertEquals("--", text(activity, R.id.hq_info_tvPrice));

        HqChartFsFragment fs = (HqChartFsFragment) activity.getPagerAdapter().getPage(0);
        // Empty data is fed straight into the fragments. The intraday chart must end empty with a
        // blank average, and the K-line adapter must hold no bars.
        fs.showFsList(new RespFsList(Collections.emptyList(), 8.5F));
        assertTrue(((FSChartView) activity.findViewById(R.id.hq_chart_fs_fscv)).getDataList().isEmpty());
        assertEquals("", text(activity, R.id.hq_chart_fs_tvAvg));
        HqChartKLineFragment day = (HqChartKLineFragment) activity.getPagerAdapter().getPage(1);
        day.showKLine(new RespKLineData(Collections.emptyList()));
        assertEquals(0, HqChartKLineFragment.getAdapter(day).getCount());
    }
}
