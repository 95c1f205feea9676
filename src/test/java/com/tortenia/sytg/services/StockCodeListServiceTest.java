package com.tortenia.sytg.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.tortenia.sytg.R;
import com.tortenia.sytg.dao.StockInfoDao;
import com.tortenia.sytg.helper.DatabaseHelper;
import com.tortenia.sytg.net.NetConfig;

import java.net.InetAddress;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stock code list sync: api/hq/codelist into the StockInfo table, rewritten only when the list changed. */
@RunWith(RobolectricTestRunner.class)
public class StockCodeListServiceTest {
    private static MockResponse codeList(String list) {
        return new MockResponse().setBody("{\"error_code\":0,\"result\":{\"code_list\":\"" + list + "\"}}");
    }

    @Test
    public void syncFillsStockTableAndReplacesItOnlyWhenTheListChanged() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NetConfig.init(context);
        DatabaseHelper.companion.init(context);
        MockWebServer server = new MockWebServer();
        server.enqueue(codeList("600000,pfyh,PF Bank;000001,payh,PA Bank"));
        server.enqueue(codeList("600000,pfyh,PF Bank;000001,payh,PA Bank"));
        server.enqueue(codeList("000002,wka,Vanke A"));
        server.start(InetAddress.getByName("127.0.0.1"), HttpUrl.get(context.getString(R.string.net_base_url)).port());
        try {
            StockCodeListService service = Robolectric.setupService(StockCodeListService.class);

            service.onHandleIntent(null);
            assertEquals("/api/hq/codelist", server.takeRequest().getPath());
            assertEquals("PA Bank", StockInfoDao.instance.findByCode("000001").getName());
            assertEquals("600000", StockInfoDao.instance.searchByPrefix("pf").get(0).getCode());

            // same list again: its MD5 matches, so the table is not rewritten
            StockInfoDao.instance.addStock("300001", "tryd", "TRD");
            service.onHandleIntent(null);
            assertNotNull(StockInfoDao.instance.findByCode("300001"));

            service.onHandleIntent(null);
            assertNull(StockInfoDao.instance.findByCode("600000"));
            assertEquals("Vanke A", StockInfoDao.instance.findByCode("000002").getName());
        } finally {
            server.shutdown();
        }
    }
}
