/*
 * Exercises the market tab of the main screen (HuShenFragment) against TestBackend. Each test
 * fixes the market clock, then calls openMarketTab, which selects pager page 1 and waits until the
 * index strip and the first quote row are filled. Expected values come from calling StockApi
 * directly and are compared with what the views show. The tests cover sorting by header and tab,
 * loading rows after a long scroll, the real-market screen's breadth columns and touch read-out,
 * and the refresh subscriptions being kept only at an open-market clock.
 */
package com.tortenia.sytg.view.hq;

import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tortenia.sytg.R;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.StockApi;
import com.tortenia.sytg.net.models.RespMarketIndexRealListItem;
import com.tortenia.sytg.net.models.RespFsZdNums;
import com.tortenia.sytg.net.models.RespMarketRealInfo;
import com.tortenia.sytg.net.models.RespStockRealQuote;
import com.tortenia.sytg.view.hq.info.HqStockInfoActivity;
import com.tortenia.sytg.view.main.MainActivity;
import com.tortenia.sytg.view.realmarket.RealMarketActivity;
import com.tortenia.sytg.widget.hq.ChartZDdbView;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItemAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The market tab: indices, breadth, the sortable quote table loaded by visible range, row → detail, ticking. */
@RunWith(RobolectricTestRunner.class)
public class HuShenFragmentTest {
    /**
     * Captured when the test instance is built, so tearDown can restore any default time zone a
     * test changes.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private MainActivity activity;
    private HuShenFragment fragment;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /**
     * Fills activity, fragment and rows for the test. Every test must call this before using those
     * fields.
     */
    private void openMarketTab() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager vp = activity.findViewById(R.id.main_vp);
        vp.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is taken from the pager's adapter, not looked up by tag, so it is the exact
        // page instance that the pager shows.
        fragment = (HuShenFragment) ((FragmentPagerItemAdapter) vp.getAdapter()).getPage(1);
        rows = activity.findViewById(R.id.pxysv_rv_row);
        LinearLayout strip = activity.findViewById(R.id.hq_llIndex);
        // The first row reads "--" until its quote arrives. Waiting for a real name, plus a filled
        // strip, means the first batch of data has been bound.
        waitFor(() -> rows.getChildCount() > 0 && !"--".equals(name(0)) && strip.getChildCount() > 0);
    }

    /**
     * Works only for a position that is currently bound. A row off screen has no holder, and this
     * then throws a NullPointerException.
     */
    private String name(int position) {
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.hq_quote_tvName)).getText().toString();
    }

    /**
     * Returns the name the backend ranks first for a given sort field and order. After a re-sort,
     * it is compared with row 0.
     */
    private String firstStock(int sortField, int sortOrder) {
        return StockApi.INSTANCE.stockRealQuoteList(0, "", sortField, sortOrder, 0, 0).blockingFirst().getList().get(0).getName();
    }

    /**
     * Matches by prefix, so a column label with extra text after the title still matches. Every
     * matching column is clicked.
     */
    private void tapHeader(String title) {
        LinearLayout header = activity.findViewById(R.id.pxysv_ll_header);
        for (int i = 0; i < header.getChildCount(); i++) {
            TextView column = (TextView) header.getChildAt(i);
            if (column.getText().toString().startsWith(title)) column.performClick();
        }
    }

    @Test
    public void showsIndicesBreadthAndQuotesThatSortByHeaderAndTab() throws Exception {
        TestBackend.marketClock(20, 0);
        openMarketTab();
        List<RespMarketIndexRealListItem> indices = StockApi.INSTANCE.marketIndexRealList(0, "").blockingFirst();
        LinearLayout strip = activity.findViewById(R.id.hq_llIndex);
        assertEquals(indices.size(), strip.getChildCount());
        assertEquals(indices.get(0).getName(), ((TextView) strip.getChildAt(0).findViewById(R.id.hq_list_item_tvName)).getText().toString());
        RespMarketRealInfo breadth = StockApi.INSTANCE.marketRealInfo(0, "").blockingFirst();
        assertEquals("上涨 " + breadth.getUp(), ((TextView) activity.findViewById(R.id.hq_tvUp)).getText().toString());
        // Row count comes from the list's total count, not from a page size. The adapter is sized
        // for every stock before the rows are loaded.
        int count = StockApi.INSTANCE.stockRealQuoteList(0, "", 0, 0, 0, 0).blockingFirst().getCount();
        assertEquals(count, rows.getAdapter().getItemCount());
        assertEquals(firstStock(0, 0), name(0));

        // The expected pairs are: this header gives field 0, order 1; "最新" gives field 1, order 0;
        // tab 2 gives field 4, order 0. The waits compare row 0 with the backend's first entry for
        // those pairs.
        tapHeader("涨跌幅");
        waitFor(() -> firstStock(0, 1).equals(name(0)));
        tapHeader("最新");
        waitFor(() -> firstStock(1, 0).equals(name(0)));
        activity.findViewById(R.id.hq_tvTab2).performClick();
        waitFor(() -> firstStock(4, 0).equals(name(0)));
        assertTrue(activity.findViewById(R.id.hq_tvTab2).isSelected());
    }

    @Test
    public void scrollingLoadsTheRowsInViewAndARowOpensTheStock() throws Exception {
        TestBackend.marketClock(20, 0);
        openMarketTab();
        // last is the adapter's final position, which is not bound until the list has scrolled to
        // its end.
        int last = rows.getAdapter().getItemCount() - 1;
        long t = SystemClock.uptimeMillis();
        // A drag from y=600 in 40 moves of 100 px, spaced 100 ms apart, to y=-3400. That is 4000
        // px upward, far enough to bring the end of the list into view.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        for (int i = 1; i <= 40; i++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, 100, 600 - i * 100, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 4100, MotionEvent.ACTION_UP, 100, 600 - 4000, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // A non-null holder for the last position proves the scroll reached the bottom. Its name
        // may still be the placeholder until that range is loaded.
        assertTrue(rows.findViewHolderForAdapterPosition(last) != null);
        // The last argument is last, so the fetched list reaches index last and can be compared
        // with that row.
        List<RespStockRealQuote> all = StockApi.INSTANCE.stockRealQuoteList(0, "", 0, 0, 0, last).blockingFirst().getList();
        waitFor(() -> all.get(last).getName().equals(name(last)));

        // Tapping the row's item strip starts the stock detail with the row's code in the CODE
        // extra.
        rows.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.pxysv_row_ll_items).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HqStockInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(all.get(last).getCode(), detail.getStringExtra("CODE"));
    }

    @Test
    public void realMarketShowsTheBreadthAndBothCharts() throws Exception {
        TestBackend.marketClock(20, 0);
        openMarketTab();
        activity.findViewById(R.id.hq_tvRealMarket).performClick();
        // The real-market screen is built from the intent the tab fired, so it gets the same
        // extras the app passes.
        RealMarketActivity real = Robolectric.buildActivity(RealMarketActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RespMarketRealInfo breadth = StockApi.INSTANCE.marketRealInfo(0, "").blockingFirst();
        List<RespFsZdNums.Item> minutes = StockApi.INSTANCE.fsZdNums(0, "").blockingFirst().getDatas();
        ChartZDdbView zd = real.findViewById(R.id.realmarket_chartZd);
        // The column list is read by reflection and keeps being the same list object, so the wait
        // below can poll its contents.
        List<Integer> columns = ReflectionHelpers.getField(real.findViewById(R.id.realmarket_chartRealInfo), "mDataList");
        // Done once the down count is shown, the last breadth column equals the limit-down figure,
        // and the minute chart holds every minute the backend returned.
        waitFor(() -> String.valueOf(breadth.getDown()).contentEquals(((TextView) real.findViewById(R.id.realmarket_tvDown)).getText())
                && columns.get(10) == breadth.getDt() && ((List<?>) ReflectionHelpers.getField(zd, "mZDNumsList")).size() == minutes.size());
        // The stand-in's clock stands at 10:30: the minutes 9:30 to 10:30.
        assertEquals(61, minutes.size());
        assertEquals(String.valueOf(breadth.getLimitUp()), ((TextView) real.findViewById(R.id.realmarket_tvLimitUp)).getText().toString());
        // Eleven columns, in order from limit-up through the up and down bands to limit-down, with
        // p in the middle. Their sum must equal up + flat + down, and p equals the flat count.
        assertEquals(Arrays.asList(breadth.getZt(), breadth.getZ710(), breadth.getZ57(), breadth.getZ25(), breadth.getZ02(), breadth.getP(),
                breadth.getD02(), breadth.getD25(), breadth.getD57(), breadth.getD710(), breadth.getDt()), columns);
        assertEquals(breadth.getUp() + breadth.getFlat() + breadth.getDown(), columns.stream().mapToInt(Integer::intValue).sum());
        assertEquals(breadth.getFlat(), breadth.getP());

        long t = SystemClock.uptimeMillis();
        zd.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 10, 0));
        // The chart spans 241 minute slots. x = 30.2 × width / 241 lands inside slot 30, and slot
        // 30 after 9:30 is 10:00, so the read-out shows minute 30's counts.
        zd.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 30.2f * zd.getWidth() / 241, 10, 0));
        RespFsZdNums.Item touched = minutes.get(30);
        assertEquals("10:00 上涨 " + touched.getUp() + " 下跌 " + touched.getDown(),
                ((TextView) real.findViewById(R.id.realmarket_tvZdSelected)).getText().toString());
    }

    @Test
    public void reloadsKeepTickingOnlyWhileTheMarketIsOpen() throws Exception {
        // At 10:30 both refresh subscriptions must be live. At 20:00 the test waits for both to be
        // disposed.
        TestBackend.marketClock(10, 30);
        openMarketTab();
        assertTrue(!HuShenFragment.getQuoteRefreshDisposable(fragment).isDisposed());
        assertTrue(!HuShenFragment.getMarketRefreshDisposable(fragment).isDisposed());
        // The first activity is finished before the second is built, so the two screens' refreshes
        // don't overlap.
        activity.finish();

        TestBackend.marketClock(20, 0);
        openMarketTab();
        waitFor(() -> HuShenFragment.getQuoteRefreshDisposable(fragment).isDisposed()
                && HuShenFragment.getMarketRefreshDisposable(fragment).isDisposed());
    }
}
