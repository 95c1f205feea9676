package com.tortenia.sytg.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.R;
import com.tortenia.sytg.net.NetConfig;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Token refresh on resume: the stored token is verified and replaced by the one the server returns. */
@RunWith(RobolectricTestRunner.class)
public class TokenUpdateServiceTest {
    @Test
    public void verifiedTokenIsReplacedByTheFreshOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NetConfig.init(context);
        AccountStore.INSTANCE.saveUserInfo(context, 7, "old");
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"error_code\":0,\"result\":{\"token\":\"fresh\"}}"));
        server.start(InetAddress.getByName("127.0.0.1"), HttpUrl.get(context.getString(R.string.net_base_url)).port());
        try {
            Robolectric.setupService(TokenUpdateService.class).onHandleIntent(null);

            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/api/gt/tokenverify", request.getPath());
            assertEquals("{\"user_id\":7,\"token\":\"old\"}", request.getBody().readUtf8());
            // the reply is handled on a background thread
            for (int i = 0; i < 250 && !"fresh".equals(AccountStore.INSTANCE.getToken(context)); i++) Thread.sleep(20);
            assertEquals("fresh", AccountStore.INSTANCE.getToken(context));
            assertEquals(7, AccountStore.INSTANCE.getUserId(context));
        } finally {
            server.shutdown();
        }
    }
}
