/*
 * Signs in, places two buy orders through the API, then opens the query tab of
 * SimulationMarketTabActivity. From there it checks today's order and deal counts, today's order
 * list, that the deal history screen is started, and the order history with its date-range check.
 * Each history screen is built from the Intent the click queued, taken from Robolectric's list of
 * started activities. Dates in the history are set by turning the wheel date picker in its popup
 * through pick.
 */
package com.tortenia.sytg.view.sm;

import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespLogin;
import com.tortenia.sytg.util.DateTimeUtil;
import com.tortenia.sytg.view.sm.query.DatePickerPopup;
import com.tortenia.sytg.view.sm.query.chengjiao.history.SMQueryChengJiaoHistoryActivity;
import com.tortenia.sytg.view.sm.query.weituo.day.SMQueryWeituoDayActivity;
import com.tortenia.sytg.view.sm.query.weituo.history.SMQueryWeituoHistoryActivity;
import com.tortenia.sytg.widget.WheelDatePicker;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Queries: today's counts, today's orders, the history between two dates and the check of the range. */
@RunWith(RobolectricTestRunner.class)
public class QueryTest {
    /**
     * Pairs with the backend setup that SmTests.signIn triggers.
     */
    @After
    public void tearDown() {
        TestBackend.closeAll();
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void countsTodaysOrdersAndListsThemForADateRange() throws Exception {
        RespLogin account = SmTests.signIn(100000);
        // Runs before the buys, so both orders are placed under the clock this call sets.
        SmTests.serverClockNow();
        for (String code : new String[]{"sh600000", "sz000001"}) {
            // Buys at the limit-down price; the test then expects two orders and no deals, with
            // the first order still unfilled.
            float limitDown = SmTests.quote(code).getLimitDown();
            ApiRepository.INSTANCE.buy(account.getUserId(), account.getToken(), code, limitDown, 100, 1).ignoreElements().blockingAwait();
        }

        // Type 4 opens the activity on its query page, where the two count labels are.
        Intent intent = new Intent(context, SimulationMarketTabActivity.class).putExtra("type", 4);
        SimulationMarketTabActivity activity = TestBackend.open(SimulationMarketTabActivity.class, intent);
        TextView orderCount = activity.findViewById(R.id.sm_query_tvWeituoCount);
        TextView dealCount = activity.findViewById(R.id.sm_query_tvChengJiaoCount);
        // Both counts come from the server asynchronously, so the test waits until both show the
        // expected values.
        waitFor(() -> orderCount.getText().toString().equals("2笔") && dealCount.getText().toString().equals("0笔"));

        // today's orders
        activity.findViewById(R.id.sm_query_vWeituoDay).performClick();
        Intent day = shadowOf(activity).getNextStartedActivity();
        assertEquals(SMQueryWeituoDayActivity.class.getName(), day.getComponent().getClassName());
        SMQueryWeituoDayActivity dayActivity = TestBackend.open(SMQueryWeituoDayActivity.class, day);
        RecyclerView dayList = dayActivity.findViewById(R.id.sm_query_weituo_day_rv);
        // Waits for both rows to be laid out before reading the first row's status.
        waitFor(() -> dayList.getChildCount() == 2);
        assertEquals("未成交", ((TextView) dayList.getChildAt(0).findViewById(R.id.sm_record_tvStatus)).getText().toString());

        activity.findViewById(R.id.sm_query_vChengJiaoHistory).performClick();
        // Only checks that the deal history screen is started; it is not built.
        assertEquals(SMQueryChengJiaoHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // order history: the last week at first
        activity.findViewById(R.id.sm_query_vWeituoHistory).performClick();
        SMQueryWeituoHistoryActivity history = TestBackend.open(SMQueryWeituoHistoryActivity.class,
                shadowOf(activity).getNextStartedActivity());
        RecyclerView historyList = history.findViewById(R.id.sm_query_history_rv);
        // The default range includes today, so the history opens with both orders.
        waitFor(() -> historyList.getChildCount() == 2);

        // an end picked before the start is refused
        long yesterday = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1);
        // Start set to today and end to yesterday makes the end earlier than the start.
        pick(history, R.id.sm_query_history_tvStart, System.currentTimeMillis());
        pick(history, R.id.sm_query_history_tvEnd, yesterday);
        TextView end = history.findViewById(R.id.sm_query_history_tvEnd);
        // The picker accepts the earlier end and shows it in the field; the range is checked only
        // when Search is pressed.
        assertEquals(DateTimeUtil.instance.formatDate(yesterday), end.getText().toString());
        history.findViewById(R.id.sm_query_history_tvSearch).performClick();
        // The refused range shows a toast and sends no request.
        assertEquals(context.getString(R.string.sm_time_range_error), ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After the main looper runs, the list still holds the two earlier orders, so the refusal
        // left the list unchanged.
        assertEquals(2, historyList.getAdapter().getItemCount());
    }

    /** Taps the date field, turns the wheels to the day and confirms. */
    private static void pick(SMQueryWeituoHistoryActivity history, int field, long day) {
        // Tapping the field opens the date picker popup, which then serves that field.
        history.findViewById(field).performClick();
        DatePickerPopup popup = SMQueryWeituoHistoryActivity.getDatePickerPopup(history);
        View content = popup.getContentView();
        ((WheelDatePicker) content.findViewById(R.id.sm_query_datepicker_wdp)).setTime(day);
        // Confirming writes the picked day into the field that opened the popup, as the check of
        // the end field shows.
        content.findViewById(R.id.sm_query_datepicker_tvSubmit).performClick();
    }
}
