/*
 * Checks AccountStore on a fresh application: the reads are empty before any save, and after a
 * login save followed by a token save, the id from the login remains while the token is the newer
 * one.
 */
package com.tortenia.sytg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The signed-in account kept across starts: login stores id and token, token refresh replaces the token. */
@RunWith(RobolectricTestRunner.class)
public class AccountStoreTest {
    @Test
    public void loginThenTokenRefreshKeepsUserId() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so nothing has been stored yet.
        assertEquals("", AccountStore.INSTANCE.getToken(context));
        assertEquals(0L, AccountStore.INSTANCE.getUpdateTime(context));

        AccountStore.INSTANCE.saveUserInfo(context, 42, "t1");
        AccountStore.INSTANCE.saveToken(context, "t2");

        assertEquals(42, AccountStore.INSTANCE.getUserId(context));
        assertEquals("t2", AccountStore.INSTANCE.getToken(context));
        // The update time is only checked to be positive, not compared with a particular time.
        assertTrue(AccountStore.INSTANCE.getUpdateTime(context) > 0);
    }
}
