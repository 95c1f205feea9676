package com.tortenia.sytg.view.config;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.models.RespLogin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers of the settings area: a logged-in account, starting a screen as the app does. */
final class Screens {
    private Screens() {
    }

    /** A fresh account on the stand-in backend, stored as the app's logged-in user. */
    static RespLogin login() throws Exception {
        TestBackend.start();
        RespLogin account = TestBackend.newAccount();
        AccountStore.INSTANCE.saveUserInfo(RuntimeEnvironment.getApplication(), account.getUserId(), account.getToken());
        return account;
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The activity that `from` started last, created and resumed. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getName() + " (got " + intent + ")");
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

}
