/*
 * Tests MasterActivity for the backend's user 2, named "Robot 2", and for a fresh account that
 * buys one stock. Expected values are fetched through ApiRepository first and compared with what
 * the screen shows once waitFor sees them loaded. The helpers share one flow: open() starts the
 * screen from a host and builds it, page() finds a tab by its pager index (0 for the main page, 1
 * for the trade record page), and assertOpened() checks the next started intent and one of its
 * extras. An unknown user must surface the server's refusal.
 */
package com.tortenia.sytg.view.master;

import static com.tortenia.sytg.view.master.Ui.clickRow;
import static com.tortenia.sytg.view.master.Ui.follow;
import static com.tortenia.sytg.view.master.Ui.host;
import static com.tortenia.sytg.view.master.Ui.pullUp;
import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.R;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.StockApi;
import com.tortenia.sytg.net.models.RespHoldInfo;
import com.tortenia.sytg.net.models.RespLogin;
import com.tortenia.sytg.net.models.RespTradeRecord;
import com.tortenia.sytg.view.hq.info.HqStockInfoActivity;
import com.tortenia.sytg.view.master.holdinfo.MasterHoldInfoActivity;
import com.tortenia.sytg.view.sm.SimulationMarketTabActivity;
import com.tortenia.sytg.widget.Top5ProfitLossView;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItemAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** An expert's profile, its two tabs and the holdings pie. */
@RunWith(RobolectricTestRunner.class)
public class MasterActivityTest {
    /**
     * Used to read expected values and to set up the fresh account.
     */
    private final ApiRepository api = ApiRepository.INSTANCE;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /**
     * The launcher only starts an intent from a host, and follow builds the MasterActivity from
     * it.
     */
    private static MasterActivity open(int userId) {
        Activity host = host();
        MasterActivity.launcher.start(host, userId, new View(host), new View(host));
        return follow(host, MasterActivity.class);
    }

    /**
     * Reads the fragment at the given pager index from the adapter and returns its root view.
     */
    private static View page(MasterActivity activity, int index) {
        ViewPager vp = activity.findViewById(R.id.master_VP);
        return ((FragmentPagerItemAdapter) vp.getAdapter()).getPage(index).getView();
    }

    /** Selects the trade record tab through its title and waits for its first rows. */
    private static RecyclerView openTxRecord(MasterActivity activity) throws InterruptedException {
        // The tab is chosen by clicking the indicator view that shows the trade record title, and
        // the wait covers the records' asynchronous first load.
        ArrayList<View> titles = new ArrayList<>();
        activity.findViewById(R.id.master_MI).findViewsWithText(titles, activity.getString(R.string.master_txRecord), View.FIND_VIEWS_WITH_TEXT);
        titles.get(0).performClick();
        RecyclerView rv = page(activity, 1).findViewById(R.id.master_txrecord_rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /**
     * Extras are compared with equals, so the value's type must match the one stored. For example,
     * the autoboxed Integer 1 does not equal an extra stored as a Long or a String.
     */
    private static void assertOpened(Activity from, Class<?> screen, String extra, Object value) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getExtras().get(extra));
    }

    @Test
    public void mainPageShowsReturnsChartHoldingsAndClosedTradesAndOpensThePie() throws Exception {
        // User 2's holdings and trade count are read without a session, as the profile also shows
        // them for any viewer.
        RespHoldInfo hold = api.holdInfo(0, "", 2).blockingFirst();
        int trades = api.userStockInfo(0, "", 2).blockingFirst().getTradeCount();
        MasterActivity activity = open(2);
        TextView name = activity.findViewById(R.id.master_tvName);
        waitFor(() -> "Robot 2".contentEquals(name.getText()));

        View main = page(activity, 0);
        RecyclerView rvHold = main.findViewById(R.id.master_main_rvHold);
        RecyclerView rvFull = main.findViewById(R.id.master_main_rvFull);
        TextView tvTradeCount = main.findViewById(R.id.master_main_tvTradeCount);
        // The holdings, the closed trades and the trade count load separately, so the wait covers
        // all three.
        waitFor(() -> rvHold.getAdapter().getItemCount() == hold.getStocks().size() && rvFull.getAdapter().getItemCount() > 0
                && tvTradeCount.getText().toString().equals(String.valueOf(trades)));
        // The top-5 view shows one column per holding, up to five: 3 holdings give 3 columns and 8
        // give 5.
        assertEquals(Math.min(5, hold.getStocks().size()), Top5ProfitLossView.getColumnInfos(main.findViewById(R.id.master_main_top5)).size());

        // a finger on the year chart shows that day's returns
        View chart = main.findViewById(R.id.master_main_chart);
        // The chart must be laid out before a point in its middle can be touched.
        waitFor(() -> chart.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        float x = chart.getWidth() / 2f, y = chart.getHeight() / 2f;
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A one-pixel move after the down event selects a day, which shows the selected info with
        // a day matching two digits, a dash and two digits.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + 1, y, 0));
        assertEquals(View.VISIBLE, main.findViewById(R.id.master_main_selectedInfo).getVisibility());
        assertTrue(((TextView) main.findViewById(R.id.master_main_tvSelectedDay)).getText().toString().matches("\\d\\d-\\d\\d"));
        // Lifting the finger hides the selection and brings back the default info.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + 1, y, 0));
        assertEquals(View.VISIBLE, main.findViewById(R.id.master_main_defaultInfo).getVisibility());

        clickRow(rvHold, 0);
        // Another user's holding opens the stock quote screen with its code in "CODE".
        assertOpened(activity, HqStockInfoActivity.class, "CODE", hold.getStocks().get(0).getCode());

        main.findViewById(R.id.master_main_tvHoldInfo).performClick();
        MasterHoldInfoActivity pie = follow(activity, MasterHoldInfoActivity.class);
        RecyclerView legend = pie.findViewById(R.id.master_holdinfo_rv);
        TextView title = pie.findViewById(R.id.com_tvTitle);
        // The pie legend has one row per holding plus one more, and the title carries the expert's
        // name.
        waitFor(() -> legend.getAdapter().getItemCount() == hold.getStocks().size() + 1 && title.getText().toString().contains("Robot 2"));
    }

    @Test
    public void tradeRecordPagesAndOpensTheStock() throws Exception {
        // Page 1 of 15 records over a date range wide enough to cover all records gives the
        // expected first row.
        List<RespTradeRecord> deals = api.tradeRecord(0, "", 2, "2000-01-01 00:00:00", "2030-01-01 00:00:00", 1, 15).blockingFirst();
        MasterActivity activity = open(2);
        RecyclerView rv = openTxRecord(activity);
        // The first load brings exactly one 15-row page, and pulling up must append more.
        assertEquals(15, rv.getAdapter().getItemCount());
        pullUp(page(activity, 1).findViewById(R.id.master_txrecord_srl), rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 15);

        clickRow(rv, 0);
        assertOpened(activity, HqStockInfoActivity.class, "CODE", deals.get(0).getCode());
    }

    @Test
    public void ownHoldingsAndTradesOpenTheTradingScreen() throws Exception {
        // The stored account makes this profile the viewer's own.
        RespLogin account = TestBackend.newAccount();
        AccountStore.INSTANCE.saveUserInfo(org.robolectric.RuntimeEnvironment.getApplication(), account.getUserId(), account.getToken());
        api.initAmount(account.getUserId(), account.getToken(), 100000).blockingSubscribe();
        float limitUp = StockApi.INSTANCE.realQuote("sh600000").blockingFirst().getLimitUp();
        // 100 shares are bought at the quote's limit-up price, and the test then expects exactly
        // one holding.
        api.buy(account.getUserId(), account.getToken(), "sh600000", limitUp, 100, 1).blockingSubscribe();

        MasterActivity activity = open(account.getUserId());
        TextView tvLastLogin = activity.findViewById(R.id.master_tvLastLogin);
        // On the viewer's own profile, the last-login line shows the go-to-market text instead.
        assertEquals(activity.getString(R.string.master_goto_sm), tvLastLogin.getText().toString());
        RecyclerView rvHold = page(activity, 0).findViewById(R.id.master_main_rvHold);
        waitFor(() -> rvHold.getAdapter().getItemCount() == 1);
        clickRow(rvHold, 0);
        // An own holding opens the trading screen with the code in "STOCK_CODE_LIST", not the
        // quote screen.
        assertOpened(activity, SimulationMarketTabActivity.class, "STOCK_CODE_LIST", "sh600000");

        clickRow(openTxRecord(activity), 0);
        // An own trade row opens the trading screen with the Integer 1 in "type".
        assertOpened(activity, SimulationMarketTabActivity.class, "type", 1);
    }

    @Test
    public void unknownUserShowsTheServersRefusal() throws Exception {
        // User 999999 does not exist, so the refusal arrives as a toast built from
        // error_other_template.
        MasterActivity activity = open(999999);
        waitFor(() -> activity.getString(R.string.error_other_template, "no such user").equals(ShadowToast.getTextOfLatestToast()));
        // Unlike the My tab, the name here stays an empty string.
        assertEquals("", ((TextView) activity.findViewById(R.id.master_tvName)).getText().toString());
    }
}
