/*
 * Drives the account overview through Robolectric against the test backend. A new account without
 * capital gets the starting-capital popup, and picking the 1,000,000 option must show on screen
 * and in the server's hold info. A buy placed through ApiRepository, outside the screen, then
 * appears after a pause and resume. The holding row's clicks and the shortcut row's clicks are
 * checked only by the intents they start, which are read from the shadow activity's queue in click
 * order.
 */
package com.tortenia.sytg.view.sm;

import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespLogin;
import com.tortenia.sytg.view.hq.info.HqStockInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The account overview: starting capital of a new account, assets, holdings and their actions, shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class SimulationMarketActivityTest {
    @Test
    public void newAccountSetsItsCapitalThenSeesItsHoldingsAndOpensTrading() throws Exception {
        // Capital 0 skips initAmount, so the overview finds no assets and has to ask for a
        // starting capital.
        RespLogin account = SmTests.signIn(0);
        ActivityController<SimulationMarketActivity> controller = Robolectric.buildActivity(SimulationMarketActivity.class).setup();
        SimulationMarketActivity activity = controller.get();

        // no assets yet: the starting capital is asked for, 1,000,000 chosen
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        // The popup is read through the application's shadow, where Robolectric keeps the latest
        // PopupWindow shown, because a popup is a separate window and not one of the activity's
        // views.
        View popup = latestPopup().getContentView();
        popup.findViewById(R.id.sm_initamount_popup_tv100).performClick();
        popup.findViewById(R.id.sm_initamount_popup_btnSubmit).performClick();
        TextView totalAssets = activity.findViewById(R.id.sm_hold_position_tvTotalAssets);
        // The totals are filled in asynchronously after submit, so they are polled; they are shown
        // with two decimals, so 1000000 appears as 1000000.00.
        waitFor(() -> totalAssets.getText().toString().equals("1000000.00"));
        assertEquals("1000000.00", ((TextView) activity.findViewById(R.id.sm_hold_position_tvUsableAssets)).getText().toString());
        // The server must agree with the screen, within 0.01 to allow for float rounding.
        assertEquals(1000000f, ApiRepository.INSTANCE.holdInfo(account.getUserId(), account.getToken(), account.getUserId())
                .blockingFirst().getTotalAssets(), 0.01f);

        // a holding bought meanwhile shows on the next visit
        float limitUp = SmTests.quote("sh600000").getLimitUp();
        // Buys 1000 shares at the limit-up price, the highest the day allows; the row checked
        // below shows that same 1000 as its position.
        ApiRepository.INSTANCE.buy(account.getUserId(), account.getToken(), "sh600000", limitUp, 1000, 1).ignoreElements().blockingAwait();
        // Pausing and resuming imitates leaving the screen and coming back, which makes it load
        // the holdings again.
        controller.pause().resume();
        RecyclerView holdings = activity.findViewById(R.id.sm_hold_position_rv);
        // The new account holds only this one stock, so exactly one row is expected.
        waitFor(() -> holdings.getChildCount() == 1);
        View row = holdings.getChildAt(0);
        assertEquals("浦发银行", ((TextView) row.findViewById(R.id.sm_hold_tvStockName)).getText().toString());
        assertEquals("1000", ((TextView) row.findViewById(R.id.sm_hold_tvHoldPosition)).getText().toString());

        // a tap on the holding offers buy, sell and quote
        row.findViewById(R.id.sm_hold_vPart1).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.sm_hold_gPart2).getVisibility());
        row.findViewById(R.id.sm_hold_tvSell).performClick();
        Intent sell = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimulationMarketTabActivity.class.getName(), sell.getComponent().getClassName());
        // Type 1 opens the trading screen on its sell form, and the stock goes along as
        // STOCK_CODE_LIST; SimulationMarketTabActivityTest checks the receiving side.
        assertEquals(1, sell.getIntExtra("type", -1));
        assertEquals("sh600000", sell.getStringExtra("STOCK_CODE_LIST"));
        row.findViewById(R.id.sm_hold_tvHangQing).performClick();
        // Each getNextStartedActivity call takes the next queued intent, so the quote screen's
        // intent comes after the sell intent read above.
        assertEquals(HqStockInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the shortcuts open the trading screen on their tab
        android.view.ViewGroup shortcuts = activity.findViewById(R.id.sm_hold_position_llShortcuts);
        // The fifth shortcut opens tab 4. Because no holding is involved, it passes an empty code
        // list rather than null, and calling isEmpty() on null would throw.
        shortcuts.getChildAt(4).performClick();
        Intent query = shadowOf(activity).getNextStartedActivity();
        assertEquals(4, query.getIntExtra("type", -1));
        assertTrue(query.getStringExtra("STOCK_CODE_LIST").isEmpty());
        // its timers and replies end here, not in the next test
        controller.pause().stop().destroy();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
