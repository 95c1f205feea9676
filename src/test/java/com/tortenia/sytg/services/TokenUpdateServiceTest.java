/*
 * Tests TokenUpdateService against the test backend. In the first test, resuming RegLoginActivity
 * records a start of the service. The recorded intent is then run by hand, and the stored token
 * must change to one the server accepts for a label change, while the user id stays the same. In
 * the second test, a stored token made invalid by a leading "0" must be cleared to user id 0 and
 * an empty token.
 */
package com.tortenia.sytg.services;

import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespLogin;
import com.tortenia.sytg.view.reglogin.RegLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Token refresh on resume: a screen's resume starts the check, the stored token is verified and replaced by the fresh
 * one the server returns; a token the server rejects clears the stored account.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenUpdateServiceTest {
    @Test
    public void screenResumeVerifiesTheTokenAndStoresTheFreshOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestBackend.start();
        RespLogin account = TestBackend.newAccount();
        AccountStore.INSTANCE.saveUserInfo(context, account.getUserId(), account.getToken());

        // Cleared so that the next started service is the one started by the activity's resume.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        // setup drives the activity through resume, which is what starts the token check; close
        // then tears the activity down.
        Robolectric.buildActivity(RegLoginActivity.class).setup().close();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TokenUpdateService.class.getName(), started.getComponent().getClassName());
        // The service is run with the very intent the activity produced, since Robolectric does
        // not run started services itself.
        Robolectric.setupService(TokenUpdateService.class).onHandleIntent(started);

        // the reply is handled on a background thread
        waitFor(() -> !account.getToken().equals(AccountStore.INSTANCE.getToken(context)));
        String fresh = AccountStore.INSTANCE.getToken(context);
        assertNotEquals(account.getToken(), fresh);
        assertEquals(account.getUserId(), AccountStore.INSTANCE.getUserId(context));
        // the server accepts the stored token
        ApiRepository.INSTANCE.modifyLabel(account.getUserId(), fresh, "checked").ignoreElements().blockingAwait();
    }

    @Test
    public void rejectedTokenClearsTheAccount() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestBackend.start();
        RespLogin account = TestBackend.newAccount();
        // The extra leading character makes the stored token differ from the server's, so the
        // server rejects it.
        AccountStore.INSTANCE.saveUserInfo(context, account.getUserId(), "0" + account.getToken());

        Robolectric.setupService(TokenUpdateService.class).onHandleIntent(null);

        // The clearing happens after the rejected reply arrives, so the test polls for the user id
        // to drop to 0.
        waitFor(() -> AccountStore.INSTANCE.getUserId(context) == 0);
        assertEquals(0, AccountStore.INSTANCE.getUserId(context));
        assertEquals("", AccountStore.INSTANCE.getToken(context));
    }
}
