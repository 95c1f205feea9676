/*
 * Drives the settings screen through the app's own entry points against TestBackend. Each test
 * logs in a fresh account through Screens.login, then reaches ConfigActivity either from the main
 * screen's My tab or from its launcher, and follows the started intent with Screens.next. The
 * first test covers the version label, the no-update toast, the two sub-screen entries and logging
 * out. The second puts a newer apk version in the backend settings and checks that the upgrade
 * popup opens.
 */
package com.tortenia.sytg.view.config;

import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.R;
import com.tortenia.sytg.RecommendStockPrefs;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.view.config.modifypwd.ModifyPWDActivity;
import com.tortenia.sytg.view.config.userinfo.ConfigUserInfoActivity;
import com.tortenia.sytg.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Settings, opened from the My tab: its entries, the check for an update, logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Kept as a field because the logout test must pause and resume the main screen after settings
     * finishes.
     */
    private ActivityController<MainActivity> main;

    /** The settings as the app opens them: the entry on the main screen's My tab. */
    private ConfigActivity open() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) main.get().findViewById(R.id.main_vp)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Drops any intent the main screen started on its own, so Screens.next sees only the one
        // fired by the settings entry.
        shadowOf(main.get()).clearNextStartedActivities();
        main.get().findViewById(R.id.my_vConfig).performClick();
        return Screens.next(main.get(), ConfigActivity.class);
    }

    @Test
    public void entriesUpdateCheckAndLogOut() throws Exception {
        Screens.login();
        ConfigActivity settings = open();
        assertEquals("当前版本 v1.0.0", ((TextView) settings.findViewById(R.id.config_tvAppVersion)).getText().toString());
        // The version click only reacts once the activity holds an upgrade result, so the test
        // waits for it before clicking.
        waitFor(() -> ConfigActivity.getAppUpgrade(settings) != null);
        settings.findViewById(R.id.config_vAppVersion).performClick();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.config_vUserInfo).performClick();
        // Each entry click is checked through the last intent the settings screen started. No
        // screen is built for it.
        assertEquals(ConfigUserInfoActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.config_vModifyPWD).performClick();
        assertEquals(ModifyPWDActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // Non-zero values are stored first, so the zeros read after logging out show that logout
        // cleared these prefs as well as the user id and token.
        RecommendStockPrefs.INSTANCE.setBuyDayAndFlag(settings, 20250304, 1);
        settings.findViewById(R.id.config_btnExit).performClick();
        assertEquals(0, AccountStore.INSTANCE.getUserId(settings));
        assertEquals("", AccountStore.INSTANCE.getToken(settings));
        assertEquals(0, RecommendStockPrefs.INSTANCE.getBuyDay(settings));
        assertEquals(0, RecommendStockPrefs.INSTANCE.getClearFlag(settings));
        assertTrue(settings.isFinishing());
        // back on the main screen: its home tab shows again
        main.pause().resume();
        assertEquals(0, ((ViewPager) main.get().findViewById(R.id.main_vp)).getCurrentItem());
    }

    @Test
    public void offeredUpgradeShowsThePopup() throws Exception {
        Screens.login();
        // An apk version above the app's own 1.0.0 is what makes the backend offer an upgrade.
        TestBackend.server().settings.setProperty("apk.version", "9.9.9");
        TestBackend.server().settings.setProperty("apk.msg", "修复若干问题");
        // opened through its launcher: the main screen would show the offered upgrade itself
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigActivity.launcher.start(host);
        ConfigActivity settings = Screens.next(host, ConfigActivity.class);
        waitFor(() -> ConfigActivity.getAppUpgrade(settings) != null);
        settings.findViewById(R.id.config_vAppVersion).performClick();
        // The popup and the upgrade helper's version show that the click used the upgrade that the
        // backend offered.
        assertTrue(ConfigActivity.getUpgradePopup(settings).isShowing());
        assertEquals("9.9.9", ConfigActivity.getUpgradeHelper(settings).getVersion());
    }
}
