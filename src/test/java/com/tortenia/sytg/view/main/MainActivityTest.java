/*
 * Tests how MainActivity starts and navigates. The launcher intent from the package manager must
 * resolve to MainActivity, whose bottom bar has three titled tabs. The tests check that tab clicks
 * move the pager and the selection state, that a first back press shows the exit toast and a quick
 * second one finishes, and that two presses 3 s apart do not finish. They also check that the
 * third tab without a stored token opens login and keeps the pager on the home page. The tabs
 * helper is also used by MyFragmentTest.
 */
package com.tortenia.sytg.view.main;

import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tortenia.sytg.R;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.view.reglogin.RegLoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start: the LAUNCHER is MainActivity with its three tabs; tabs switch pages; back twice exits. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Gives access to the package manager and string resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /** The bottom bar's tabs, in order. */
    static List<View> tabs(MainActivity activity) {
        // Tabs are collected depth-first from the main_MI bar, so their order follows the layout's
        // child order.
        List<View> out = new ArrayList<>();
        collectTabs(activity.findViewById(R.id.main_MI), out);
        return out;
    }

    /**
     * A view whose findViewById(R.id.tvTitle) returns the view itself is a tab title, and its
     * grandparent is taken as the tab. The search does not go below a title and recurses into
     * every other ViewGroup.
     */
    private static void collectTabs(View view, List<View> out) {
        if (view.findViewById(R.id.tvTitle) == view) {
            out.add((View) view.getParent().getParent());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTabs(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void launcherShowsThreeTabsThatSwitchPagesAndBackTwiceExits() throws Exception {
        // The package's launch intent comes from the manifest's LAUNCHER entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // The activity is built from the launch intent itself, so it starts the same way a
        // launcher would start it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewPager vp = activity.findViewById(R.id.main_vp);
        List<View> tabs = tabs(activity);
        assertEquals(3, tabs.size());
        assertEquals("首页", ((TextView) tabs.get(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("行情", ((TextView) tabs.get(1).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("我的", ((TextView) tabs.get(2).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(0, vp.getCurrentItem());

        // The click goes to the whole tab, and the pager and the title's selected state must both
        // follow it.
        tabs.get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, vp.getCurrentItem());
        assertTrue(tabs.get(1).findViewById(R.id.tvTitle).isSelected());
        assertFalse(tabs.get(0).findViewById(R.id.tvTitle).isSelected());

        // The first back press only shows the exit toast, and the second one right after finishes
        // the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.main_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressesMoreThanTwoSecondsApartDoNotExit() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void myTabWithoutTokenOpensLoginAndStaysOnThePage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This drops intents started during setup, so the next intent comes from the tab click.
        shadowOf(activity).clearNextStartedActivities();
        tabs(activity).get(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RegLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The pager stays on the home page instead of showing the third tab.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.main_vp)).getCurrentItem());
    }
}
