/*
 * Opens SearchActivity through its launcher, then exercises the delayed search that runs on typed
 * text. Pauses in typing are simulated by advancing the main looper's clock with idleFor, so a
 * search runs only when a pause is long enough. The expected counts, pages and recommended rows
 * are fetched straight from ApiRepository and compared with what the list and the count label
 * show.
 */
package com.tortenia.sytg.view.search;

import static com.tortenia.sytg.view.master.Ui.clickRow;
import static com.tortenia.sytg.view.master.Ui.follow;
import static com.tortenia.sytg.view.master.Ui.host;
import static com.tortenia.sytg.view.master.Ui.pullUp;
import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespLeaderBoard;
import com.tortenia.sytg.view.master.MasterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Searching experts by keyword as the user types. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Set in setUp for each test, together with the list and the count label the tests read.
     */
    private SearchActivity activity;
    private RecyclerView rv;
    private TextView tvCount;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        Activity host = host();
        // The launcher starts the screen from the host; follow then builds it from the Intent the
        // launcher queued.
        SearchActivity.launcher.start(host);
        activity = follow(host, SearchActivity.class);
        rv = activity.findViewById(R.id.search_rv);
        tvCount = activity.findViewById(R.id.search_tvCount);
    }

    private void type(String keyword, long pauseMillis) {
        ((EditText) activity.findViewById(R.id.search_etKey)).setText(keyword);
        // Advances the main looper by the given time without real waiting, which the search treats
        // as a pause in typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pauseMillis));
    }

    @Test
    public void typedKeywordListsPagesOfMatchingExpertsWhoseRowOpensTheProfile() throws Exception {
        ApiRepository api = ApiRepository.INSTANCE;
        while (api.masterSearch(0, "", "user", 1, 15).blockingFirst().getCount() <= 15) TestBackend.newAccount();
        int count = api.masterSearch(0, "", "user", 1, 15).blockingFirst().getCount();
        // The server's first match; row 0 must open this user's profile.
        int first = api.masterSearch(0, "", "user", 1, 15).blockingFirst().getMasterList().get(0).getUserID();

        // Before anything is typed, the list's empty view is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.com_listEmpty).getVisibility());
        type("us", 300);
        type("user", 300);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Neither 300 ms pause has yet started a search; the next 200 ms of looper time does, so
        // the search waits for a pause longer than 300 ms and no longer than 500 ms.
        assertEquals(View.GONE, tvCount.getVisibility()); // no search while typing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> tvCount.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.search_result_count_template, String.valueOf(count)), tvCount.getText().toString());
        // Only the first page of 15 rows is loaded, although the count label shows the full total.
        assertEquals(15, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.search_tvRecommend).getVisibility());

        pullUp(activity.findViewById(R.id.search_srl), rv);
        // The pull-up gesture from Ui.pullUp loads the next page, so the adapter grows beyond 15
        // rows.
        waitFor(() -> rv.getAdapter().getItemCount() > 15);

        clickRow(rv, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MasterActivity.class.getName(), opened.getComponent().getClassName());
        // The row opens MasterActivity with the expert's id in the USER_ID extra.
        assertEquals(first, opened.getIntExtra("USER_ID", 0));
    }

    @Test
    public void keywordWithoutResultShowsTheRecommendedExperts() throws Exception {
        // A 500 ms pause is long enough to start the search at once.
        type("nobody-by-this-name", 500);
        waitFor(() -> tvCount.getVisibility() == View.VISIBLE && rv.getAdapter().getItemCount() > 0);
        assertEquals(activity.getString(R.string.search_result_count_template, "0"), tvCount.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_tvRecommend).getVisibility());
        // With no match, the list shows page 1 of the leaderboard, 15 per page, under the
        // recommend label.
        List<RespLeaderBoard> recommended = ApiRepository.INSTANCE.leaderBoard(0, "", 1, 1, 15).blockingFirst();
        assertEquals(recommended.size(), rv.getAdapter().getItemCount());
    }
}
