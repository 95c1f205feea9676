package com.tortenia.sytg.view.sm;

import android.content.Context;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.StockApi;
import com.tortenia.sytg.net.models.RealQuote;
import com.tortenia.sytg.net.models.RespLogin;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import org.robolectric.RuntimeEnvironment;

/** What the simulated-trading tests share: a signed-in account with starting capital. */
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

}
