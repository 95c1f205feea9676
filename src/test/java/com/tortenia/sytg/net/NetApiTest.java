package com.tortenia.sytg.net;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.RealQuote;
import com.tortenia.sytg.net.models.RespLogin;

import java.net.InetAddress;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account and market APIs as the app calls them, against a server on the address of the app's setting. */
@RunWith(RobolectricTestRunner.class)
public class NetApiTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NetConfig.init(context);
        server.start(InetAddress.getByName("127.0.0.1"), HttpUrl.get(context.getString(R.string.net_base_url)).port());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void loginPostsCredentialsAndReadsUserIdAndToken() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"error_code\":0,\"error_msg\":\"\",\"result\":{\"user_id\":5,\"token\":\"t5\"}}"));

        RespLogin login = ApiRepository.INSTANCE.login("13800000000", "secret").blockingFirst();

        assertEquals(5, login.getUserId());
        assertEquals("t5", login.getToken());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /api/gt/login HTTP/1.1", request.getRequestLine());
        JsonObject body = new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("13800000000", body.get("mobile_no").getAsString());
        assertEquals("secret", body.get("pwd").getAsString());
    }

    @Test
    public void errorCodeAndMissingResultReachTheObserversFailure() {
        server.enqueue(new MockResponse().setBody("{\"error_code\":-1,\"error_msg\":\"token error\"}"));
        server.enqueue(new MockResponse().setBody("{\"error_code\":0,\"error_msg\":\"empty\"}"));
        final String[] failure = new String[1];
        BaseNetObserver<Object> observer = new BaseNetObserver<Object>() {
            @Override
            public void onFailure(int errCode, String msg) {
                failure[0] = errCode + ":" + msg;
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }
        };

        ApiRepository.INSTANCE.modifyNickName(5, "t5", "Zed").blockingSubscribe(observer);
        assertEquals("-1:token error", failure[0]);

        // a list call with no result fails with -9999999, which the screens show as "no data"
        ApiRepository.INSTANCE.leaderBoard(5, "t5", 2, 1, 15).blockingSubscribe(observer);
        assertEquals("-9999999:empty", failure[0]);
    }

    @Test
    public void realQuoteGetsTheStockInfoOfTheCode() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"error_code\":0,\"result\":{\"stock_info\":"
                + "{\"code\":\"sh600000\",\"name\":\"PF Bank\",\"last\":10.5,\"limit_up\":11.55,\"buy1_vol\":300}}}"));

        RealQuote quote = StockApi.INSTANCE.realQuote("sh600000").blockingFirst();

        assertEquals("PF Bank", quote.getName());
        assertEquals(10.5f, quote.getLast(), 0f);
        assertEquals(11.55f, quote.getLimitUp(), 0f);
        assertEquals(300, quote.getBuy1Vol());
        assertEquals("GET /api/hq/realquote?code=sh600000 HTTP/1.1", server.takeRequest().getRequestLine());
    }
}
