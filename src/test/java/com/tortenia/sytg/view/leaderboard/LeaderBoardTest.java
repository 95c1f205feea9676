/*
 * Robolectric tests for LeaderBoardActivity against the test backend, which is started before each
 * test. The first test adds ranked accounts through ApiRepository until board 2 has more than one
 * 15-row page. It then opens board type 2 and checks the selected pager page, that the first row
 * matches the server's first entry and opens MasterActivity for that user, and that pulling up
 * appends rows. The second test makes the server return no rows and checks that the empty hint
 * shows on the page of board type 6.
 */
package com.tortenia.sytg.view.leaderboard;

import static com.tortenia.sytg.view.master.Ui.clickRow;
import static com.tortenia.sytg.view.master.Ui.follow;
import static com.tortenia.sytg.view.master.Ui.host;
import static com.tortenia.sytg.view.master.Ui.pullUp;
import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tortenia.sytg.R;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespLeaderBoard;
import com.tortenia.sytg.net.models.RespLogin;
import com.tortenia.sytg.view.master.MasterActivity;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItemAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The leaderboards, opened on the type of the tile. */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardTest {
    @Before
    public void setUp() throws Exception {
        // Each test then reads and changes the same backend through ApiRepository and
        // TestBackend.server().settings.
        TestBackend.start();
    }

    /**
     * Finds a board by its pager position through the adapter's fragment, so the returned view is
     * that fragment's root view and not whichever pager child is attached.
     */
    private static View page(LeaderBoardActivity activity, int index) {
        ViewPager vp = activity.findViewById(R.id.lbViewPager);
        Fragment fragment = ((FragmentPagerItemAdapter) vp.getAdapter()).getPage(index);
        return fragment.getView();
    }

    @Test
    public void tileTypeSelectsItsBoardWhichPagesAndOpensTheExpert() throws Exception {
        ApiRepository api = ApiRepository.INSTANCE;
        // Page 2 of 15 rows on board 2 is empty until at least 16 accounts are ranked, so the loop
        // adds accounts until the board holds more than one page and a pull-up has something to
        // load.
        while (api.leaderBoard(0, "", 2, 2, 15).blockingFirst().isEmpty()) { // more than a page of ranked accounts
            RespLogin account = TestBackend.newAccount();
            // Each new account ends the loop only if it becomes ranked, and the loop relies on
            // this funding to rank it.
            api.initAmount(account.getUserId(), account.getToken(), 100000).blockingSubscribe();
        }
        // Page 1 is read after the loop so its first entry matches the rows the activity loads
        // next.
        List<RespLeaderBoard> board = api.leaderBoard(0, "", 2, 1, 15).blockingFirst();

        Activity host = host();
        LeaderBoardActivity.companion.startLeaderBoard(host, 2);
        // follow turns the intent that the host started into a built LeaderBoardActivity, because
        // Robolectric does not launch started activities by itself.
        LeaderBoardActivity activity = follow(host, LeaderBoardActivity.class);
        ViewPager vp = activity.findViewById(R.id.lbViewPager);
        // Six boards are in the pager, and type 2 selects index 2.
        assertEquals(6, vp.getAdapter().getCount());
        assertEquals(2, vp.getCurrentItem());
        ArrayList<View> titles = new ArrayList<>();
        // Exactly one view in the indicator may carry the total-rewards title.
        activity.findViewById(R.id.lbMI).findViewsWithText(titles, activity.getString(R.string.leaderboard_totalrewards), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());

        RecyclerView rv = page(activity, 2).findViewById(R.id.leaderboard_rv);
        // The first load is asynchronous, so waitFor polls until one full page of 15 rows is
        // bound.
        waitFor(() -> rv.getAdapter().getItemCount() == 15);
        clickRow(rv, 0);
        TextView name = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.leaderboard_item_tvName);
        assertEquals(board.get(0).getNickName(), name.getText().toString());
        // The row click is expected to start MasterActivity with the clicked row's user id in the
        // "USER_ID" extra.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MasterActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(board.get(0).getUserID(), opened.getIntExtra("USER_ID", 0));

        // Pulling up on the refresh layout loads page 2, so the count must grow past the first 15
        // rows.
        pullUp(page(activity, 2).findViewById(R.id.leaderboard_srl), rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 15);
    }

    @Test
    public void anEmptyBoardShowsTheEmptyHint() throws Exception {
        // This is set before the activity starts, so its first request already comes back with no
        // rows.
        TestBackend.server().settings.setProperty("leaderboard.max", "0");
        Activity host = host();
        LeaderBoardActivity.companion.startLeaderBoard(host, 6);
        LeaderBoardActivity activity = follow(host, LeaderBoardActivity.class);
        // Type 6 is read from page 0, which matches the home tiles sending types in the order 6,
        // 1, 2, 3, 4, 5.
        View page = page(activity, 0);
        // The hint is the signal that loading finished, and the adapter must then hold no rows.
        waitFor(() -> page.findViewById(R.id.com_listEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.leaderboard_rv)).getAdapter().getItemCount());
    }
}
