package com.tortenia.sytg.view.sm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.StockApi;
import com.tortenia.sytg.net.models.RealQuote;
import com.tortenia.sytg.net.models.RespLogin;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the simulated-trading tests share: a signed-in account with starting capital. */
final class SmTests {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private SmTests() {
    }

    /** A fresh account signed in on the device; capital 0 leaves it without starting capital. */
    static RespLogin signIn(int capital) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestBackend.start();
        RespLogin account = TestBackend.newAccount();
        AccountStore.INSTANCE.saveUserInfo(context, account.getUserId(), account.getToken());
        if (capital > 0) {
            ApiRepository.INSTANCE.initAmount(account.getUserId(), account.getToken(), capital).ignoreElements().blockingAwait();
        }
        return account;
    }

    /** The server's market clock on the device's date and time, so that "today" means the same day to both. */
    static void serverClockNow() {
        TestBackend.server().settings.setProperty("clock", LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES).toString());
    }

    /** Starts the screen; closeAll() ends it, so that its timers and replies end with the test. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    static void closeAll() {
        for (ActivityController<?> controller : OPENED) controller.pause().stop().destroy();
        OPENED.clear();
    }

    static RealQuote quote(String code) {
        return StockApi.INSTANCE.realQuote(code).blockingFirst();
    }

}
