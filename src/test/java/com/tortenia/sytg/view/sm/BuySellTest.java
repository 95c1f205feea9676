/*
 * Opens SimulationMarketTabActivity on its buy or sell page and operates the order form through
 * its views: the stock code field, the quoted price, the volume hint that shows the most that can
 * be traded, the fraction buttons and the submit button. Each refusal is read from the latest
 * toast, and each accepted order from the hint and result popups that follow. The order stored on
 * the server is then read back through ApiRepository. Trades placed directly through the API under
 * a moved server clock prepare holdings for the sell test.
 */
package com.tortenia.sytg.view.sm;

import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.RecommendStockPrefs;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.dao.RecommendBuyStockDao;
import com.tortenia.sytg.dao.StockInfoSaver;
import com.tortenia.sytg.db.model.StockInfo;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.StockApi;
import com.tortenia.sytg.net.models.RealQuote;
import com.tortenia.sytg.net.models.RespLogin;
import com.tortenia.sytg.net.models.RespWeituoRecord;
import com.tortenia.sytg.util.DateTimeUtil;
import com.tortenia.sytg.view.sm.buysell.SMBuySellFragment;
import com.tortenia.sytg.view.sm.buysell.SMBuySellSubFragment;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Buy and sell: the order form, its limits from cash and holdings, confirmation and the order on the server. */
@RunWith(RobolectricTestRunner.class)
public class BuySellTest {
    @After
    public void tearDown() {
        // Pairs with the backend setup that SmTests.signIn triggers in each test.
        TestBackend.closeAll();
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by openForm; other steps reach the activity's fragments through it.
     */
    private SimulationMarketTabActivity activity;

    /**
     * Tab 0 opens the buy form and any other value the sell form; the code is passed in
     * STOCK_CODE_LIST, and an empty string leaves the code field empty.
     */
    private View openForm(int tab, String code) throws Exception {
        Intent intent = new Intent(context, SimulationMarketTabActivity.class).putExtra("type", tab).putExtra("STOCK_CODE_LIST", code);
        activity = TestBackend.open(SimulationMarketTabActivity.class, intent);
        // The pager creates its fragments asynchronously, so both the page and the form view are
        // awaited before anything is returned.
        waitFor(() -> SimulationMarketTabActivity.peekBuySellFragment(activity) != null);
        SMBuySellFragment page = SimulationMarketTabActivity.peekBuySellFragment(activity);
        SMBuySellSubFragment form = tab == 0 ? SMBuySellFragment.peekBuyFragment(page) : SMBuySellFragment.peekSellFragment(page);
        waitFor(() -> form.getView() != null && form.getView().isShown());
        return form.getView();
    }

    private static String text(View form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    private static PopupWindow latestPopup() {
        // May be null when no popup has been shown yet; the sell test checks for that.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void buyIsCheckedConfirmedAndSent() throws Exception {
        // The account starts with 100000 in cash, the figure the maximum buy formula below uses.
        RespLogin account = SmTests.signIn(100000);
        // The code field completes from this local table, so it has to be filled before typing.
        StockInfoSaver.INSTANCE.saveStockInfo(StockApi.INSTANCE.codeList().blockingFirst().getCodeList());
        View form = openForm(0, "");
        // no holdings yet: the holdings page says so
        View holdings = SMBuySellFragment.peekHoldSubFragment(SimulationMarketTabActivity.peekBuySellFragment(activity)).getView();
        waitFor(() -> holdings.findViewById(R.id.com_listEmpty).isShown());

        // no stock yet: refused
        form.findViewById(R.id.sm_buysell_btnSubmit).performClick();
        assertEquals(context.getString(R.string.sm_buysell_hint_select_stock), ShadowToast.getTextOfLatestToast());

        // the code field completes from the local stock table; the stock's name and quote come in
        AutoCompleteTextView code = form.findViewById(R.id.sm_buysell_etStockCode);
        code.setText("pfyh");
        // Completions are filtered asynchronously, so the adapter is empty at first.
        waitFor(() -> code.getAdapter().getCount() > 0);
        ListAdapter completions = code.getAdapter();
        assertEquals("600000", ((StockInfo) completions.getItem(0)).getCode());
        // convertResultToString gives exactly the text the app would put in the field when a
        // completion is picked.
        code.setText(((android.widget.Filterable) completions).getFilter().convertResultToString(completions.getItem(0)));
        EditText price = form.findViewById(R.id.sm_buysell_etPrice);
        waitFor(() -> text(form, R.id.sm_buysell_tvStockName).equals("浦发银行") && price.length() > 0);
        RealQuote quote = SmTests.quote("sh600000");
        // The price field is prefilled with the latest close, formatted to two decimals.
        assertEquals(String.format("%.2f", quote.getClose()), price.getText().toString());
        RecyclerView levels = form.findViewById(R.id.sm_buysell_rvB5S5);
        assertEquals(10, levels.getAdapter().getItemCount());

        // the most it can buy: cash less 5 (a Shanghai stock), less 0.05%, over the price, shown in whole lots
        EditText volume = form.findViewById(R.id.sm_buysell_etVolume);
        // With a close of 10.00: 99995 / 1.0005 = 99945.03, divided by 10 is 9994.5, cast to 9994,
        // which the hint shows as 9900 whole lots. The half button then gives 4997, shown as 4900,
        // and 10000 is one lot over the limit.
        int max = (int) ((100000f - 5) / 1.0005f / quote.getClose());
        waitFor(() -> volume.getHint().toString().equals("最多可买" + (max - max % 100) + "股"));
        form.findViewById(R.id.sm_buysell_rbSpaceHalf).performClick();
        assertEquals(String.valueOf(max / 2 - max / 2 % 100), volume.getText().toString());
        // One lot more than the maximum must be refused before any popup appears.
        volume.setText(String.valueOf(max - max % 100 + 100));
        form.findViewById(R.id.sm_buysell_btnSubmit).performClick();
        assertEquals(context.getString(R.string.sm_buysell_bigger_usableAmount), ShadowToast.getTextOfLatestToast());

        // 100 shares: confirmed, then sent
        volume.setText("100");
        form.findViewById(R.id.sm_buysell_btnSubmit).performClick();
        // The first popup asks for confirmation of the stock and volume; its submit button sends
        // the order.
        View hint = latestPopup().getContentView();
        assertEquals("浦发银行", text(hint, R.id.sm_buysell_popup_hint_tvStockName));
        assertEquals("100", text(hint, R.id.sm_buysell_popup_hint_tvVolume));
        hint.findViewById(R.id.sm_buysell_popup_hint_tvSubmit).performClick();
        // The result popup is recognised by its message view, since the latest popup changes from
        // the hint to the result.
        waitFor(() -> latestPopup().getContentView().findViewById(R.id.sm_buysell_popup_confirm_tvMsg) != null
                && latestPopup().isShowing());
        assertEquals(context.getString(R.string.sm_buysell_popup_title_success),
                text(latestPopup().getContentView(), R.id.sm_buysell_popup_confirm_tvTitle));
        // A date range wide enough to include the order, whatever the server clock is; exactly one
        // order must be found.
        List<RespWeituoRecord> orders = ApiRepository.INSTANCE.weituoRecordFirst(account.getUserId(), account.getToken(),
                account.getUserId(), "2000-01-01 00:00:00", "2100-01-01 00:00:00", 1, 15).blockingFirst();
        assertEquals(1, orders.size());
        assertEquals("sh600000", orders.get(0).getCode());
        // The buy is stored with buySell 1.
        assertEquals(1, orders.get(0).getBuySell());
        assertEquals(100, orders.get(0).getAmount());

        // the day's recommended stocks, as stored on the device, on the title bar's button
        RecommendBuyStockDao.instance.saveStockList("sz000001");
        // Marks today as the day for the stored recommendations, so the title bar's button lists
        // them.
        RecommendStockPrefs.INSTANCE.setBuyDayAndFlag(context, DateTimeUtil.instance.todayAsInt(), 0);
        SimulationMarketTabActivity.peekTvTitle2(activity).performClick();
        waitFor(() -> latestPopup().getContentView().findViewById(R.id.sm_buy_rs_popup_rv) != null);
        RecyclerView recommended = latestPopup().getContentView().findViewById(R.id.sm_buy_rs_popup_rv);
        assertEquals(1, recommended.getAdapter().getItemCount());
        // picking one puts it into the buy form
        waitFor(() -> recommended.getChildCount() == 1);
        recommended.getChildAt(0).performClick();
        waitFor(() -> text(form, R.id.sm_buysell_tvStockName).equals("平安银行"));
        assertEquals("000001", code.getText().toString());
    }

    @Test
    public void sellIsLimitedToTheUsableShares() throws Exception {
        // Starts with cash, then buys 700 shares through the API one day earlier so they can be
        // sold on the normal clock.
        RespLogin account = SmTests.signIn(100000);
        // bought the day before, so sellable today
        TestBackend.server().settings.setProperty("clock", "2025-03-03T10:30");
        // The quote is read while the server clock is moved, then the buy is placed at its
        // limit-up price.
        float limitUp = SmTests.quote("sz000001").getLimitUp();
        ApiRepository.INSTANCE.buy(account.getUserId(), account.getToken(), "sz000001", limitUp, 700, 1).ignoreElements().blockingAwait();
        // Restores the test's normal clock so the form sees the 700 shares as bought on an earlier
        // day.
        TestBackend.server().settings.setProperty("clock", TestBackend.CLOCK);

        View form = openForm(1, "000001");
        EditText volume = form.findViewById(R.id.sm_buysell_etVolume);
        waitFor(() -> volume.getHint().toString().equals("最多可卖700股"));
        form.findViewById(R.id.sm_buysell_rbSpace13).performClick();
        // The one-third button gives 700 / 3 = 233 shares, not rounded to whole lots, unlike the
        // buy side.
        assertEquals("233", volume.getText().toString());
        // Waits for the price so that the refusal below comes from the volume check rather than a
        // missing price.
        waitFor(() -> ((EditText) form.findViewById(R.id.sm_buysell_etPrice)).length() > 0);
        volume.setText("800");
        form.findViewById(R.id.sm_buysell_btnSubmit).performClick();
        // 800 exceeds the 700 usable shares, so it is refused and no confirmation popup is shown.
        assertEquals(context.getString(R.string.sm_buysell_bigger_holdVolume), ShadowToast.getTextOfLatestToast());
        assertTrue(latestPopup() == null || !latestPopup().isShowing());

        // the holdings page of the chart pager
        SMBuySellFragment page = SimulationMarketTabActivity.peekBuySellFragment(activity);
        // Page 2 of the chart pager holds the holdings list, which shows one row for the stock
        // bought above.
        SMBuySellFragment.peekVpChart(page).setCurrentItem(2);
        RecyclerView holdings = SMBuySellFragment.peekHoldSubFragment(page).getView().findViewById(R.id.sm_hold_sub_rvHold);
        waitFor(() -> holdings.getChildCount() == 1);
        assertEquals("平安银行", ((TextView) holdings.getChildAt(0).findViewById(R.id.sm_hold_tvStockName)).getText().toString());
    }
}
