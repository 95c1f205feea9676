/*
 * Checks that RecommendStocksService stores the day's buy recommendations and does not fetch them
 * again while the stored day is still valid. The test first shifts the default zone so that local
 * time reads evening. It gives the test server the same clock, syncs the stock list and stores a
 * fresh account. It then runs the service three times: once to fill the store, once for the same
 * day, when a planted one-row list must survive, and once after the stored day is set back to
 * yesterday, when the five rows return.
 */
package com.tortenia.sytg.services;

import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.RecommendStockPrefs;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.dao.RecommendBuyStockDao;
import com.tortenia.sytg.net.models.RespLogin;
import com.tortenia.sytg.util.DateTimeUtil;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The local database: the stock list from api/hq/codelist, the day's recommendations stored by
 * RecommendStocksService, fetched once for the day they are for.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendStocksServiceTest {
    /**
     * Kept so that restoreZone can undo the zone change made by the test; without it, later tests
     * in the same JVM would run in a shifted zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void recommendationsAreStoredAndFetchedOnceForTheirDay() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // a zone where it is evening now: the app and the server agree the next recommendations are for a later day
        int hour = LocalDateTime.now(ZoneOffset.UTC).getHour();
        // Picks the offset that puts local time at 19 o'clock, kept in -12..11. For example, at
        // UTC hour 3, floorMod(28, 24) is 4, minus 12 gives -8, and 3 - 8 is 19 o'clock on the day
        // before.
        int offset = Math.floorMod(19 - hour + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)));
        TestBackend.start();
        // Must come after the zone change, so that LocalDateTime.now() gives the shifted wall time
        // and the app and the server read one clock.
        TestBackend.server().settings.setProperty("clock", LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES).toString());
        Robolectric.setupService(StockCodeListService.class).onHandleIntent(null);
        RespLogin account = TestBackend.newAccount();
        AccountStore.INSTANCE.saveUserInfo(context, account.getUserId(), account.getToken());

        RecommendStocksService service = Robolectric.setupService(RecommendStocksService.class);
        service.onHandleIntent(null);
        waitFor(() -> RecommendStockPrefs.INSTANCE.isBuyDayValid(context) && RecommendStockPrefs.INSTANCE.isSellDayValid(context));
        assertTrue(RecommendStockPrefs.INSTANCE.isSellDayValid(context));
        assertTrue(RecommendStockPrefs.INSTANCE.getBuyDay(context) > DateTimeUtil.instance.todayAsInt());
        assertEquals(5, RecommendBuyStockDao.instance.getRecommendBuyStocks().size());

        // not again for the same day: neither started nor fetched
        RecommendBuyStockDao.instance.saveStockList("sz000001");
        // Cleared so that the check below sees only what the start call records.
        shadowOf(context).clearStartedServices();
        RecommendStocksService.Companion.start(context);
        assertNull(shadowOf(context).getNextStartedService());
        service.onHandleIntent(null);
        // There is no change to poll for, so a fixed pause gives any unwanted fetch time to land
        // before the size is checked.
        Thread.sleep(300);
        assertEquals(1, RecommendBuyStockDao.instance.getRecommendBuyStocks().size());

        // a stored day that has passed: fetched again
        RecommendStockPrefs.INSTANCE.setBuyDayAndFlag(context, DateTimeUtil.instance.todayAsInt() - 1, 0);
        RecommendStocksService.Companion.start(context);
        assertEquals(RecommendStocksService.class.getName(), shadowOf(context).getNextStartedService().getComponent().getClassName());
        // Robolectric only records the start, so the service is run by hand.
        service.onHandleIntent(null);
        waitFor(() -> RecommendBuyStockDao.instance.getRecommendBuyStocks().size() == 5);
        assertEquals(5, RecommendBuyStockDao.instance.getRecommendBuyStocks().size());
    }
}
