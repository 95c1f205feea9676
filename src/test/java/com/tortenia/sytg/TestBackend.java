package com.tortenia.sytg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.StockApi;
import com.tortenia.sytg.net.models.RespLogin;
import com.tortenia.sytg.net.models.RespVCode;
import com.tortenia.sytg.util.DateTimeUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * The stand-in backend (stubs/server) for tests. start() runs one in-process server per classloader on a free
 * port, with the market clock fixed at {@link #CLOCK} (so quotes and fills are the same on every run) and 3 robot
 * accounts, resets its settings to that, and points ApiRepository and StockApi at it; it returns the base URL.
 * Call it before the test lets the app make its first request (e.g. in @Before): the app builds its Retrofit
 * services and the upload URL once per classloader from the base URL set then, and Robolectric reuses the
 * classloader across test classes, so every test that talks to a backend goes through this one. The server's
 * state lives on across tests: take a fresh account from newAccount().
 */
public final class TestBackend {
    /** A Tuesday during the morning session. */
    public static final String CLOCK = "2025-03-04T10:30";
    private static BackendServer server;
    private static Properties defaults;
    private static int accounts;
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private TestBackend() {
    }

    public static synchronized String start() throws IOException {
        if (server == null) {
            defaults = BackendServer.loadSettings();
            defaults.setProperty("port", "0");
            defaults.setProperty("clock", CLOCK);
            defaults.setProperty("robots", "3");
            defaults.setProperty("upload.dir", Files.createTempDirectory("upload").toString());
            server = new BackendServer((Properties) defaults.clone());
        }
        server.settings.clear();
        server.settings.putAll(defaults);
        ApiRepository.INSTANCE.setToken(server.baseUrl());
        StockApi.INSTANCE.setToken(server.baseUrl());
        return server.baseUrl();
    }

    /** Lets DateTimeUtil's clock (the device's) read hour:minute of a recent trading day; the caller restores the time zone. */
    public static void marketClock(int hour, int minute) {
        for (int back = 0; back < 14; back++) {
            long target = LocalDate.now(ZoneOffset.UTC).minusDays(back).atTime(hour, minute).toInstant(ZoneOffset.UTC).toEpochMilli();
            TimeZone.setDefault(new SimpleTimeZone((int) (target - System.currentTimeMillis()), "market"));
            if (DateTimeUtil.instance.isTradingDay()) return;
        }
    }

    /**
     * Runs the main looper until the condition holds (replies come on OkHttp's threads); fails after 30 s, which
     * leaves room for a busy machine.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 30_000; ; LockSupport.parkNanos(20_000_000)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Starts the screen; closeAll() (a test's @After) ends it, so that its timers and replies end with the test. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) controller.pause().stop().destroy();
        OPENED.clear();
    }

    /** Its settings are read at each request: a test may change the clock or the offered upgrade. */
    public static BackendServer server() {
        return server;
    }

    /** A new account, registered through the app's captcha, SMS code and register calls, and logged in. */
    public static synchronized RespLogin newAccount() {
        String mobile = String.format("1390000%04d", ++accounts);
        ApiRepository api = ApiRepository.INSTANCE;
        RespVCode code = api.fetchVCodeType1(mobile, api.fetchCaptcha(mobile).blockingFirst().getCaptcha()).blockingFirst();
        api.register(mobile, code.getSerial(), code.getVerifyCode(), "secret").blockingFirst();
        return api.login(mobile, "secret").blockingFirst();
    }
}
