package com.tortenia.sytg.view.sm;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.StockApi;
import com.tortenia.sytg.net.models.RealQuote;
import com.tortenia.sytg.net.models.RespLogin;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** What the simulated-trading tests share: a signed-in account with starting capital, waiting for the screen. */
final class SmTests {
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

    static RealQuote quote(String code) {
        return StockApi.INSTANCE.realQuote(code).blockingFirst();
    }

    /** Runs the main looper until the screen shows what the condition asks for (replies arrive on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("the screen did not get there in 10 s");
    }
}
