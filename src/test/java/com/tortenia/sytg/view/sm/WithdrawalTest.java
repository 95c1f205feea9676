/*
 * Places an order that stays open directly through ApiRepository, then opens the trading screen on
 * tab 3 and cancels the order through the row's confirmation popup. The test then checks the
 * result popup's message, the emptied list and the server's order record, in that order.
 */
package com.tortenia.sytg.view.sm;

import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespLogin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Cancel: today's open orders listed, one cancelled after confirmation, the list loaded again. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {
    /**
     * Runs after the test so that nothing opened through TestBackend outlives it.
     */
    @After
    public void tearDown() {
        TestBackend.closeAll();
    }

    @Test
    public void openOrderIsCancelledAfterConfirmation() throws Exception {
        RespLogin account = SmTests.signIn(100000);
        // Sets the server's market clock to the device's current time so the order counts as
        // today's, and the cancel list shows only today's orders.
        SmTests.serverClockNow();
        // a buy at the day's lowest price stays open
        float limitDown = SmTests.quote("sh600000").getLimitDown();
        ApiRepository.INSTANCE.buy(account.getUserId(), account.getToken(), "sh600000", limitDown, 200, 1).ignoreElements().blockingAwait();

        // Type 3 opens the trading screen on the cancel tab; no stock code is passed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimulationMarketTabActivity.class).putExtra("type", 3);
        SimulationMarketTabActivity activity = TestBackend.open(SimulationMarketTabActivity.class, intent);
        RecyclerView orders = activity.findViewById(R.id.sm_withdrawal_rv);
        waitFor(() -> orders.getChildCount() == 1);
        assertEquals("浦发银行", ((TextView) orders.getChildAt(0).findViewById(R.id.sm_record_tvName)).getText().toString());

        orders.getChildAt(0).performClick();
        latestPopup().getContentView().findViewById(R.id.sm_withdrawal_popup1_tvSubmit).performClick();
        // The confirmation popup is followed by a result popup, and both are the latest popup in
        // turn. Waiting for the message view tells the result popup apart from the confirmation.
        waitFor(() -> latestPopup().isShowing() && latestPopup().getContentView().findViewById(R.id.dialog_submit_tvMsg) != null);
        assertEquals("撤单成功", ((TextView) latestPopup().getContentView().findViewById(R.id.dialog_submit_tvMsg)).getText().toString());
        // After the cancel the list is loaded again, so the poll watches the adapter's item count,
        // not the row views, until it reaches 0.
        waitFor(() -> orders.getAdapter().getItemCount() == 0);
        // Looks the order up over a date range wide enough for any clock setting. Its first
        // record, this order, must now have status 2.
        assertEquals(2, ApiRepository.INSTANCE.weituoRecordFirst(account.getUserId(), account.getToken(), account.getUserId(),
                "2000-01-01 00:00:00", "2100-01-01 00:00:00", 1, 15).blockingFirst().get(0).getStatus());
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
