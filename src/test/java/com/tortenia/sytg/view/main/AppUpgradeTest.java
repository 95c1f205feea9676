/*
 * Tests the upgrade check that MainActivity runs on start, driven by the backend's apk.version,
 * apk.msg and apk.file settings. Setup mounts the shadow external storage and grants both storage
 * permissions, because the downloaded APK is expected in SdCardUtils' download directory as
 * "<version>.apk". The first test follows a newer version through a complete download, the offer
 * popup shown on resume, the install intent, and remembering a skipped version. The second test
 * checks that a skipped version and an empty version each start without a popup or a file.
 */
package com.tortenia.sytg.view.main;

import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tortenia.sytg.AppUpdateHelper;
import com.tortenia.sytg.R;
import com.tortenia.sytg.SdCardUtils;
import com.tortenia.sytg.TestBackend;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** The upgrade on start (app version 1.0.0): a newer version is downloaded and offered; a skipped one is not. */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeTest {
    /**
     * Used for the stored versions, the granted permissions, and finding the popup and started
     * intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // Storage is mounted and permissions are granted before any activity is built, so the
        // download at start can write its file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Reads the text of the TextView with the given id in a popup's content.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void newerVersionIsDownloadedWithProgressAndOfferedAndSkippingItIsRemembered() throws Exception {
        // The app runs as 1.0.0, so a server offering 1.0.1 counts as newer.
        TestBackend.server().settings.setProperty("apk.version", "1.0.1");
        TestBackend.server().settings.setProperty("apk.msg", "修复了一些问题");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The download runs in the background, so the test waits until the helper records 1.0.1 as
        // downloaded.
        waitFor(() -> "1.0.1".equals(AppUpdateHelper.INSTANCE.getDownloadedVersion(app)));
        File apk = new File(SdCardUtils.INSTANCE.getDownloadDir(), "1.0.1.apk");
        // The file must match the served APK byte for byte in length, which shows the download
        // completed rather than stopped partway.
        assertEquals(new File(TestBackend.server().settings.getProperty("apk.file")).length(), apk.length());

        // the downloaded upgrade is offered when the main screen shows again
        controller.pause().resume();
        // Running the posted main-thread work lets the resumed screen show its popup before the
        // test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View root = popup.getContentView();
        // The version line joins a fixed prefix and the server's version, and the message comes
        // straight from apk.msg.
        assertEquals("发现新版本 1.0.1", text(root, R.id.appupgrade_pupup_tvVersion));
        assertEquals("修复了一些问题", text(root, R.id.appupgrade_popup_tvMsg));
        // An already downloaded APK shows the finished hint, 100% and an install button instead of
        // download progress.
        assertEquals(app.getString(R.string.download_finish), text(root, R.id.appupgrade_popup_download_tvHint));
        assertEquals("100%", text(root, R.id.appupgrade_popup_download_tvProgress));
        assertEquals(app.getString(R.string.install), text(root, R.id.appupgrad_popup_tvSubmit));

        // "install" hands the APK to the system installer through AndPermission's file provider
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // With package installs allowed, the click is expected to start an ACTION_INSTALL_PACKAGE
        // intent whose data URI uses the file-provider authority.
        root.findViewById(R.id.appupgrad_popup_tvSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("com.tortenia.sytg.file.path.share", install.getData().getAuthority());

        ((CheckBox) root.findViewById(R.id.appupgrade_popup_cbSkipVersion)).setChecked(true);
        // Cancel with the skip box checked closes the popup, stores 1.0.1 as the skip version, and
        // leaves the main screen open.
        root.findViewById(R.id.appupgrade_popup_tvCancel).performClick();
        assertFalse(popup.isShowing());
        assertEquals("1.0.1", AppUpdateHelper.INSTANCE.getSkipVersion(app));
        assertFalse(controller.get().isFinishing());
    }

    /** Neither a skipped version nor a reply without a newer one downloads or offers anything. */
    @Test
    public void skippedOrNoNewerVersionStartsQuietly() throws Exception {
        // The stored skip version equals the offered one, so this start must stay quiet.
        AppUpdateHelper.INSTANCE.setSkipVersion(app, "1.0.1");
        TestBackend.server().settings.setProperty("apk.version", "1.0.1");
        assertQuietStart("1.0.1");
        // An empty version means the server has nothing newer, so nothing is downloaded or
        // offered.
        TestBackend.server().settings.setProperty("apk.version", "");
        assertQuietStart("");
    }

    /**
     * There is no event to wait for when nothing should happen, so this idles the main looper 30
     * times with 50 ms sleeps (about 1.5 s) to give the background check time. It then resumes the
     * screen the same way as the offering path before asserting. For version "" the file checked
     * is ".apk". Destroying the activity lets the next call start clean.
     */
    private void assertQuietStart(String version) throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getLatestPopupWindow());
        assertFalse(new File(SdCardUtils.INSTANCE.getDownloadDir(), version + ".apk").exists());
        controller.pause().stop().destroy();
    }
}
