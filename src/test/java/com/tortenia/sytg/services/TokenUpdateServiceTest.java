package com.tortenia.sytg.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Token refresh on resume: the stored token is verified and replaced by the fresh one the server returns; a token the
 * server rejects clears the stored account.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenUpdateServiceTest {
    @Test
    public void verifiedTokenIsReplacedByTheFreshOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestBackend.start();
        RespLogin account = TestBackend.newAccount();
        AccountStore.INSTANCE.saveUserInfo(context, account.getUserId(), account.getToken());

        Robolectric.setupService(TokenUpdateService.class).onHandleIntent(null);

        // the reply is handled on a background thread
        for (int i = 0; i < 250 && account.getToken().equals(AccountStore.INSTANCE.getToken(context)); i++) Thread.sleep(20);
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
        AccountStore.INSTANCE.saveUserInfo(context, account.getUserId(), "0" + account.getToken());

        Robolectric.setupService(TokenUpdateService.class).onHandleIntent(null);

        for (int i = 0; i < 250 && AccountStore.INSTANCE.getUserId(context) != 0; i++) Thread.sleep(20);
        assertEquals(0, AccountStore.INSTANCE.getUserId(context));
        assertEquals("", AccountStore.INSTANCE.getToken(context));
    }
}
