package com.tortenia.sytg.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.dao.StockInfoDao;
import com.tortenia.sytg.dao.StockInfoMD5Dao;
import com.tortenia.sytg.helper.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stock code list sync: api/hq/codelist into the StockInfo table, rewritten only when the list changed. */
@RunWith(RobolectricTestRunner.class)
public class StockCodeListServiceTest {
    @Test
    public void syncFillsStockTableAndReplacesItOnlyWhenTheListChanged() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestBackend.start();
        DatabaseHelper.companion.init(context);
        StockCodeListService service = Robolectric.setupService(StockCodeListService.class);

        service.onHandleIntent(null);
        assertEquals("平安银行", StockInfoDao.instance.findByCode("000001").getName());
        assertEquals("600000", StockInfoDao.instance.searchByPrefix("pfyh").get(0).getCode());

        // same list again: its MD5 matches, so the table is not rewritten
        StockInfoDao.instance.addStock("300001", "tryd", "TRD");
        service.onHandleIntent(null);
        assertNotNull(StockInfoDao.instance.findByCode("300001"));

        // the stored MD5 is of another list: the table is rewritten from the server's list
        StockInfoMD5Dao.instance.saveMd5("another list");
        service.onHandleIntent(null);
        assertNull(StockInfoDao.instance.findByCode("300001"));
        assertEquals("万科A", StockInfoDao.instance.findByCode("000002").getName());
    }
}
