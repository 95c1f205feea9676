/*
 * Tests the home tab of MainActivity against the test backend. Tile clicks are checked through the
 * next intent the activity started. The start helper clears intents fired during setup, so each
 * check sees only the click. The list test first makes sure at least 17 accounts are ranked, then
 * drives real touch gestures on the refresh layout to append page 2 and to reload page 1, and
 * opens the first row's expert.
 */
package com.tortenia.sytg.view.main;

import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.R;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespLeaderBoard;
import com.tortenia.sytg.net.models.RespLogin;
import com.tortenia.sytg.view.leaderboard.LeaderBoardActivity;
import com.tortenia.sytg.view.master.MasterActivity;
import com.tortenia.sytg.view.reglogin.RegLoginActivity;
import com.tortenia.sytg.view.search.SearchActivity;
import com.tortenia.sytg.view.sm.SimulationMarketActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The home tab: tiles open the boards, the market or login, and search; the leaderboard list pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Set by start() and shared with clicked() within one test.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /**
     * Intents started while the activity is being set up are cleared, so the next
     * getNextStartedActivity belongs to a click.
     */
    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities();
    }

    /**
     * A negative child clicks the group itself; otherwise it clicks the child at that index. It
     * returns the intent that the click started.
     */
    private Intent clicked(int viewId, int child) {
        ViewGroup group = activity.findViewById(viewId);
        (child < 0 ? group : group.getChildAt(child)).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tilesOpenTheBoardsTheMarketOrLoginAndSearch() throws Exception {
        start();
        // Children 1 to 6 of the tile grid open boards of these types: for example child 1 sends
        // type 6 and child 3 sends type 2. Child 0 is the market tile.
        int[] types = {6, 1, 2, 3, 4, 5};
        for (int i = 0; i < types.length; i++) {
            Intent board = clicked(R.id.home_glNavi, i + 1);
            assertEquals(LeaderBoardActivity.class.getName(), board.getComponent().getClassName());
            assertEquals(types[i], board.getIntExtra("type", -1));
        }
        // Child 0 opens login with no stored account, and the same tile is expected to open the
        // market once user 7 with a token is stored.
        assertEquals(RegLoginActivity.class.getName(), clicked(R.id.home_glNavi, 0).getComponent().getClassName());
        AccountStore.INSTANCE.saveUserInfo(activity, 7, "token");
        assertEquals(SimulationMarketActivity.class.getName(), clicked(R.id.home_glNavi, 0).getComponent().getClassName());
        ((TextView) activity.findViewById(R.id.home_vSearch)).performClick();
        // The search bar on the home tab opens SearchActivity.
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leaderboardLoadsPagesOnPullUpRefreshesOnPullDownAndARowOpensTheExpert() throws Exception {
        // at least 17 accounts on the total-return board: a full first page and more
        int onBoard = ApiRepository.INSTANCE.leaderBoard(0, "", 2, 1, 15).blockingFirst().size()
                + ApiRepository.INSTANCE.leaderBoard(0, "", 2, 2, 15).blockingFirst().size();
        // onBoard counts ranked accounts across the first two pages, and the loop adds only the
        // shortfall. For example, 12 ranked accounts means 5 new ones, and 17 or more means none.
        for (int i = onBoard; i < 17; i++) {
            RespLogin account = TestBackend.newAccount();
            // Funding an account puts it on the board.
            ApiRepository.INSTANCE.initAmount(account.getUserId(), account.getToken(), 100000).ignoreElements().blockingAwait();
        }
        // This snapshot of page 1 is the expected order for the first row and for the expert it
        // opens.
        List<RespLeaderBoard> first = ApiRepository.INSTANCE.leaderBoard(0, "", 2, 1, 15).blockingFirst();
        start();
        RecyclerView rv = activity.findViewById(R.id.home_rv);
        // The rows are read through getChildAt, so the wait needs both the full first page and
        // laid-out children.
        waitFor(() -> rv.getAdapter().getItemCount() == 15 && rv.getChildCount() > 0);
        assertEquals(first.get(0).getNickName(), ((TextView) rv.getChildAt(0).findViewById(R.id.home_item_tvName)).getText().toString());

        // pull the list up at its end: the next page is appended
        rv.scrollToPosition(14);
        // Running the main looper applies the scroll, so the list is at its end when the drag
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        SmartRefreshLayout srl = activity.findViewById(R.id.home_srl);
        // A drag from y 600 up to 200 at the end of the list is a pull-up, which asks for the next
        // page.
        drag(srl, 600, 200);
        waitFor(() -> rv.getAdapter().getItemCount() > 15);

        // pull it down at its top: page 1 again
        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A drag from y 200 down to 600 at the top is a pull-down, which reloads page 1 and
        // replaces the appended rows, so the count returns to exactly 15.
        drag(srl, 200, 600);
        waitFor(() -> rv.getAdapter().getItemCount() == 15);

        // After the refresh, the first child again shows first.get(0), whose user id the
        // MasterActivity intent must carry.
        rv.getChildAt(0).performClick();
        Intent master = shadowOf(activity).getNextStartedActivity();
        assertEquals(MasterActivity.class.getName(), master.getComponent().getClassName());
        assertEquals(first.get(0).getUserID(), master.getIntExtra("USER_ID", -1));
    }

    /**
     * Sends a down event at fromY, four moves at quarter steps 10 ms apart, then an up event at
     * toY at 50 ms, all at x 100. For 600 to 200 the moves land at 500, 400, 300 and 200.
     */
    private static void drag(ViewGroup view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
