/*
 * Tests the third tab of MainActivity with an account stored through AccountStore. The name is
 * loaded from the server for that account, and each entry view is checked by the screen its click
 * starts. An unknown user id must surface the server's refusal as a toast and leave the default
 * name. With no account, moving the pager to the tab opens login and returns the pager to page 0.
 */
package com.tortenia.sytg.view.main;

import static com.tortenia.sytg.view.main.MainActivityTest.tabs;
import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.R;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespLogin;
import com.tortenia.sytg.view.config.ConfigActivity;
import com.tortenia.sytg.view.main.mycard.MyCardActivity;
import com.tortenia.sytg.view.master.MasterActivity;
import com.tortenia.sytg.view.reglogin.RegLoginActivity;
import com.tortenia.sytg.view.sm.SimulationMarketActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The "My" tab: the logged-in user's nickname from api/gt/userinfo and the entries; login without a token. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * Set by openMyTab() or the test itself, and read by opened().
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /**
     * The account is stored before the activity is built so the tab sees it when it loads. The tab
     * click is followed by a looper idle, and started intents are cleared so that opened() sees
     * only entry clicks. Returns the name view, which fills in asynchronously.
     */
    private TextView openMyTab(int userId, String token) {
        AccountStore.INSTANCE.saveUserInfo(org.robolectric.RuntimeEnvironment.getApplication(), userId, token);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs(activity).get(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clearNextStartedActivities();
        return activity.findViewById(R.id.my_tvName);
    }

    /**
     * Clicks a view and returns the class name of the activity it started.
     */
    private String opened(int viewId) {
        activity.findViewById(viewId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void showsTheUserAndItsEntriesOpenTheirScreens() throws Exception {
        RespLogin account = TestBackend.newAccount();
        // The nickname is set on the server first, so a displayed "小明" can only come from the user
        // info request.
        ApiRepository.INSTANCE.modifyNickName(account.getUserId(), account.getToken(), "小明").ignoreElements().blockingAwait();
        TextView name = openMyTab(account.getUserId(), account.getToken());
        waitFor(() -> "小明".contentEquals(name.getText()));

        // The master entry must carry the user's own id in "USER_ID".
        activity.findViewById(R.id.my_vMaster).performClick();
        Intent master = shadowOf(activity).getNextStartedActivity();
        assertEquals(MasterActivity.class.getName(), master.getComponent().getClassName());
        assertEquals(account.getUserId(), master.getIntExtra("USER_ID", -1));
        assertEquals(MyCardActivity.class.getName(), opened(R.id.my_vMyCard));
        assertEquals(SimulationMarketActivity.class.getName(), opened(R.id.my_vSimulation));
        assertEquals(ConfigActivity.class.getName(), opened(R.id.my_vConfig));
    }

    @Test
    public void aServerErrorIsShownAndTheNameStaysEmpty() throws Exception {
        // No account with id 987654321 exists, so the server refuses the request.
        TextView name = openMyTab(987654321, "token");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server's message "no such user" is shown through the error_other_template format,
        // and the name stays at default_text.
        assertEquals(activity.getString(R.string.error_other_template, "no such user"), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.default_text), name.getText().toString());
    }

    @Test
    public void withoutTokenSwipingToTheTabOpensLoginAndGoesHome() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager vp = activity.findViewById(R.id.main_vp);
        // Changing the page without smooth scrolling takes the same path as a tab click, so login
        // opens and the pager goes back to page 0.
        vp.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RegLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, vp.getCurrentItem());
    }
}
