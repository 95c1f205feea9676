/*
 * Each test runs the app's own request code against TestBackend's in-process server and checks the
 * replies, blocking on the Rx observables instead of pumping the main looper. The server keeps its
 * accounts and orders between tests, so most tests take a new account. start() before each test
 * restores the default settings, including the clock that clock() moves. Refusals are checked
 * through failure(), which expects the call to end with an ApiException carrying the server's code
 * and message.
 */
package com.tortenia.sytg.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.api.StockFormatKt;
import com.tortenia.sytg.net.download.DownloadHelper;
import com.tortenia.sytg.net.download.DownloadListener;
import com.tortenia.sytg.net.models.HoldStockInfo;
import com.tortenia.sytg.net.models.RealQuote;
import com.tortenia.sytg.net.models.RespAppUpgrade;
import com.tortenia.sytg.net.models.RespFsItem;
import com.tortenia.sytg.net.models.RespFsList;
import com.tortenia.sytg.net.models.RespFullRewards;
import com.tortenia.sytg.net.models.RespHoldInfo;
import com.tortenia.sytg.net.models.RespKLineData;
import com.tortenia.sytg.net.models.RespKLineItem;
import com.tortenia.sytg.net.models.RespLeaderBoard;
import com.tortenia.sytg.net.models.RespLogin;
import com.tortenia.sytg.net.models.RespMasterSearch;
import com.tortenia.sytg.net.models.RespRecommendBuy;
import com.tortenia.sytg.net.models.RespTradeRecord;
import com.tortenia.sytg.net.models.RespUserInfo;
import com.tortenia.sytg.net.models.RespVCode;
import com.tortenia.sytg.net.models.RespWeituoRecord;
import com.tortenia.sytg.net.models.RespYearRewards;
import com.tortenia.sytg.net.upload.UploadImageRepo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's net code (ApiRepository, StockApi, DownloadHelper, UploadImageRepo) against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BackendApiTest {
    /**
     * These bounds cover the calendar day of TestBackend.CLOCK, so order queries using them see
     * the orders placed at the default clock.
     */
    private static final String DAY_START = "2025-03-04 00:00:00", DAY_END = "2025-03-04 23:59:59";
    private final ApiRepository api = ApiRepository.INSTANCE;
    private final StockApi market = StockApi.INSTANCE;

    /**
     * Resetting the settings here undoes any clock or upgrade change left behind by an earlier
     * test.
     */
    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Discards the items and blocks until the call ends, rethrowing any error on this thread.
     */
    private static void run(Observable<?> call) {
        call.ignoreElements().blockingAwait();
    }

    /**
     * An error other than ApiException is not caught and fails the test. A call that completes
     * fails it through the AssertionError.
     */
    private static ApiException failure(Observable<?> call) {
        try {
            run(call);
        } catch (ApiException e) {
            return e;
        }
        throw new AssertionError("the call did not fail");
    }

    /**
     * The server reads its settings on each request, so the next call already sees the new time,
     * given as the date, T, then hour:minute.
     */
    private static void clock(String time) {
        TestBackend.server().settings.setProperty("clock", time);
    }

    @Test
    public void accountsRegisterWithCaptchaAndSmsCodeLogInAndKeepTheirProfile() {
        String mobile = "13700000001";
        // Appending X makes the captcha answer wrong, so the server refuses the SMS code request.
        assertEquals("wrong picture code", failure(api.fetchVCodeType1(mobile, api.fetchCaptcha(mobile).blockingFirst().getCaptcha() + "X")).getMessage());
        RespVCode code = api.fetchVCodeType1(mobile, api.fetchCaptcha(mobile).blockingFirst().getCaptcha()).blockingFirst();
        assertEquals(1, code.getFunType());
        // Uses a code known to be wrong: 1 if the real code is 000000, and 000000 otherwise.
        assertEquals("wrong or expired SMS code", failure(api.register(mobile, code.getSerial(), "000000".equals(code.getVerifyCode()) ? "1" : "000000", "pw1")).getMessage());
        run(api.register(mobile, code.getSerial(), code.getVerifyCode(), "pw1"));
        // a registered number gets fun_type 4 (the app then resets its password)
        assertEquals(4, api.fetchVCodeType1(mobile, api.fetchCaptcha(mobile).blockingFirst().getCaptcha()).blockingFirst().getFunType());

        assertEquals("wrong mobile number or password", failure(api.login(mobile, "pw2")).getMessage());
        RespLogin login = api.login(mobile, "pw1").blockingFirst();
        int id = login.getUserId();
        String token = login.getToken();
        run(api.modifyNickName(id, token, "Zed"));
        run(api.modifyGender(id, token, 2));
        run(api.modifyLabel(id, token, "value investor"));
        // Reads the profile with user 0 and no token, as any visitor would.
        RespUserInfo info = api.userInfo(0, "", id).blockingFirst();
        // The last login time equals the server's default clock.
        assertEquals(Arrays.asList(id, "Zed", 2, "value investor", "2025-03-04 10:30:00"),
                Arrays.asList(info.getUserID(), info.getNickName(), info.getGender(), info.getUserLabel(), info.getLastLoginTime()));

        assertEquals("old password is wrong", failure(api.modifyPassword(id, token, "pw9", "pw2")).getMessage());
        run(api.modifyPassword(id, token, "pw1", "pw2"));
        // Logs in with the new password and passes the token through tokenVerify. The next call
        // shows that the token it returns is accepted.
        String fresh = api.tokenVerify(id, api.login(mobile, "pw2").blockingFirst().getToken()).blockingFirst().getToken();
        run(api.modifyLabel(id, fresh, "trend follower"));

        // The password reset flow uses the type 2 SMS code.
        RespVCode reset = api.fetchVCodeType2(mobile, api.fetchCaptcha(mobile).blockingFirst().getCaptcha()).blockingFirst();
        run(api.forgetPassword(mobile, reset.getSerial(), reset.getVerifyCode(), "pw3"));
        // After the reset, the token issued earlier is refused with code -1.
        assertEquals(-1, failure(api.modifyLabel(id, fresh, "x")).getCode());
        assertEquals(id, api.login(mobile, "pw3").blockingFirst().getUserId());
    }

    @Test
    public void tradingChecksCashAndSharesFillsOrdersAndComputesAssets() {
        RespLogin login = TestBackend.newAccount();
        int id = login.getUserId();
        String t = login.getToken();
        // A new account holds nothing until initAmount gives it capital.
        assertEquals(0f, api.holdInfo(id, t, id).blockingFirst().getTotalAssets(), 0f);
        assertEquals("no starting capital yet", failure(api.buy(id, t, "sz000001", 10f, 100, 1)).getMessage());
        run(api.initAmount(id, t, 100000));

        // a buy at or above the price fills at the price; one below it waits and freezes its cash
        RealQuote q = market.realQuote("sz000001").blockingFirst();
        run(api.buy(id, t, "sz000001", q.getLimitUp(), 1000, 1));
        // This is the smallest round lot costing more than the 100000 cash at the limit-up price.
        // A limit-up of 11.00 gives (int)(90.9 + 1) * 100 = 9100 shares, which cost 100100.
        int tooMany = (int) (100000 / q.getLimitUp() / 100 + 1) * 100;
        assertEquals("not enough cash", failure(api.buy(id, t, "sz000001", q.getLimitUp(), tooMany, 1)).getMessage());
        // Shares bought today cannot be sold yet, as the usable volume of 0 below shows.
        assertEquals("not enough shares to sell", failure(api.sell(id, t, "sz000001", q.getClose(), 100, 1)).getMessage());
        run(api.buy(id, t, "sz000001", q.getLimitDown(), 100, 1));
        float cost = q.getClose() * 1000;
        RespHoldInfo hold = api.holdInfo(id, t, id).blockingFirst();
        // Cash left after the buy filled at the close and the amount frozen by the limit-down
        // order.
        assertEquals(100000 - cost - q.getLimitDown() * 100, hold.getUsableAssets(), 0.01f);
        // Total assets still equal the capital, because the holding is valued at the price paid
        // and the frozen cash still counts.
        assertEquals(100000f, hold.getTotalAssets(), 0.01f);
        HoldStockInfo stock = hold.getStocks().get(0);
        assertEquals(Arrays.asList("sz000001", 1000, 0), Arrays.asList(stock.getCode(), stock.getHoldVolume(), stock.getUsableVolume()));
        assertEquals(cost, stock.getInvest(), 0.01f);

        // weituoRecordSecond lists the orders still open, which here is only the limit-down one.
        List<RespWeituoRecord> open = api.weituoRecordSecond(id, t, id, DAY_START, DAY_END, 1, 15).blockingFirst();
        assertEquals(1, open.size());
        run(api.withdraw(id, t, open.get(0).getId()));
        assertEquals(100000 - cost, api.holdInfo(id, t, id).blockingFirst().getUsableAssets(), 0.01f);
        // weituoRecordFirst lists all of the day's orders: the filled one and the withdrawn one.
        assertEquals(2, api.weituoRecordFirst(id, t, id, DAY_START, DAY_END, 1, 15).blockingFirst().size());
        assertEquals(0, api.weituoRecordSecond(id, t, id, DAY_START, DAY_END, 1, 15).blockingFirst().size());

        // next session: the shares are free; a limit buy waits for the price to come down to it
        clock("2025-03-05T15:00");
        // At the session's end, the minute list covers the whole day.
        List<RespFsItem> day = market.fsList(id, t, "sz000001").blockingFirst().getDatas();
        // At the 10:30 clock, index 60 is 10:30, so index 31 is 10:01, the first minute after the
        // orders placed at 10:00. dip becomes the first minute from there with the lowest close.
        int dip = 31;
        for (int m = 31; m < day.size(); m++) if (day.get(m).getClose() < day.get(dip).getClose()) dip = m;
        clock("2025-03-05T10:00");
        RealQuote q2 = market.realQuote("sz000001").blockingFirst();
        // Selling at limit-down fills at the current price, which the closed trade below shows as
        // its sell price.
        run(api.sell(id, t, "sz000001", q2.getLimitDown(), 1000, 1));
        // A buy at that later low is below the 10:00 price, so it waits and fills once the price
        // comes down to it.
        run(api.buy(id, t, "sz000001", day.get(dip).getClose(), 100, 1));
        clock("2025-03-05T15:00");
        List<RespTradeRecord> deals = api.tradeRecord(id, t, id, "2025-03-05 00:00:00", "2025-03-05 23:59:59", 1, 15).blockingFirst();
        // The two deals are the sell and the later filled limit buy.
        assertEquals(2, deals.size());
        // Only the 1000 shares bought and then sold form a closed trade, while the 100 shares
        // bought today stay open.
        List<RespFullRewards> closed = api.fullRewards(id, t, id, 1, 15).blockingFirst();
        assertEquals(1, closed.size());
        assertEquals(Arrays.asList("sz000001", 1000, q.getClose(), q2.getClose()),
                Arrays.asList(closed.get(0).getCode(), closed.get(0).getVolume(), closed.get(0).getBuyPrice(), closed.get(0).getSellPrice()));
        // The rate is sell over buy minus one: bought at 10.00 and sold at 10.50 gives 0.05.
        assertEquals(q2.getClose() / q.getClose() - 1, closed.get(0).getPlRate(), 0.0001f);
        hold = api.holdInfo(id, t, id).blockingFirst();
        float close = market.realQuote("sz000001").blockingFirst().getClose();
        // The capital, less the first buy, plus the sale, less the 100 shares bought at the dip.
        float cash = 100000 - cost + q2.getClose() * 1000 - day.get(dip).getClose() * 100;
        assertEquals(cash, hold.getUsableAssets(), 0.01f);
        assertEquals(cash + close * 100, hold.getTotalAssets(), 0.01f);
        // Total reward is measured against the 100000 of starting capital.
        assertEquals(hold.getTotalAssets() - 100000, hold.getTotalRewards(), 0.01f);
        // the day's reward is against the assets at the previous close: cash then plus 1000 shares at that close
        assertEquals(hold.getTotalAssets() - (100000 - cost + 1000 * q2.getLast()), hold.getDay1Rewards(), 0.01f);
    }

    @Test
    public void rankingsSearchAndRecommendationsComeFromTheAccounts() {
        RespLogin login = TestBackend.newAccount();
        int id = login.getUserId();
        String t = login.getToken();
        // The nickname lets the search below find this account through a lowercase part of it.
        run(api.modifyNickName(id, t, "Quentin Ranked"));
        run(api.initAmount(id, t, 1000000));
        RespRecommendBuy buy = api.recommendBuy(id, t).blockingFirst();
        // The recommendation day is the default clock's date written as the number yyyyMMdd.
        assertEquals(20250304, buy.getDgDay());
        String[] gainers = buy.getCodeList().split(";");
        assertEquals(5, gainers.length);
        float[] cost = new float[5];
        for (int i = 0; i < 5; i++) {
            RealQuote q = market.realQuote(gainers[i]).blockingFirst();
            cost[i] = q.getClose();
            // The list is ordered by the day's gain, close over previous close, largest first.
            if (i > 0) assertTrue(q.getClose() / q.getLast() <= cost[i - 1] / market.realQuote(gainers[i - 1]).blockingFirst().getLast());
            // Buying at limit-up fills at once, at the close price recorded in cost.
            run(api.buy(id, t, gainers[i], q.getLimitUp(), 100, 1));
        }

        // Moves the clock three trading days on; the held codes now trading below their buy price
        // are the losing ones.
        clock("2025-03-07T15:00");
        StringBuilder losing = new StringBuilder();
        // Codes are appended with no separator, so the checks below compare lengths and look codes
        // up with indexOf.
        for (int i = 0; i < 5; i++) if (market.realQuote(gainers[i]).blockingFirst().getClose() < cost[i]) losing.append(gainers[i]);
        String sell = api.recommendSell(id, t).blockingFirst().getCodeList();
        // The recommended codes, with their separators removed, add up to the same length as the
        // losing codes.
        assertEquals(losing.length(), sell.replace(";", "").length());
        // An empty list splits into one empty string, which the isEmpty check lets through.
        for (String code : sell.split(";")) assertTrue(code.isEmpty() || losing.indexOf(code) >= 0);

        List<RespLeaderBoard> total = api.leaderBoard(0, "", 2, 1, 100).blockingFirst();
        assertTrue(total.stream().anyMatch(e -> e.getUserID() == id));
        // Board type 6 lists the robot accounts, and TestBackend sets the robots setting to 3.
        List<RespLeaderBoard> robots = api.leaderBoard(0, "", 6, 1, 15).blockingFirst();
        assertEquals(3, robots.size());
        for (RespLeaderBoard r : robots) assertEquals("2", api.userInfo(0, "", r.getUserID()).blockingFirst().getUserType());
        RespMasterSearch found = api.masterSearch(id, t, "quentin", 1, 15).blockingFirst();
        assertEquals(1, found.getCount());
        assertEquals(id, found.getMasterList().get(0).getUserID());
        // The count is the total number of matches, three robots, not the page size of 2.
        assertEquals(3, api.masterSearch(id, t, "robot", 1, 2).blockingFirst().getCount());

        // One entry per trading day, from the account's first day up to the moved clock: Tuesday
        // to Friday.
        List<RespYearRewards> year = api.yearRewards(0, "", id).blockingFirst();
        assertEquals(Arrays.asList("2025-03-04", "2025-03-05", "2025-03-06", "2025-03-07"),
                Arrays.asList(year.get(0).getDg(), year.get(1).getDg(), year.get(2).getDg(), year.get(3).getDg()));
    }

    @Test
    public void marketDataFollowsTheClockAndTheDataFile() {
        // Padding with semicolons makes the entry match only as a whole item, including the first
        // and last ones.
        assertTrue((";" + market.codeList().blockingFirst().getCodeList() + ";").contains(";600000,pfyh,浦发银行;"));
        RealQuote q = market.realQuote("sh600000").blockingFirst();
        assertEquals(Arrays.asList("sh600000", "浦发银行", "2025-03-04 10:30:00"), Arrays.asList(q.getCode(), q.getName(), q.getDatetime()));
        // Limit-up is 10 percent above the previous close, rounded to cents: 8.37 gives 9.207,
        // which rounds to 9.21.
        assertEquals(Math.round(q.getLast() * 1.1 * 100) / 100.0, q.getLimitUp(), 0.001);
        assertEquals(q.getClose(), q.getBuy1(), 0.001f);
        // The order book starts at the close for buyers and one cent above it for sellers.
        assertEquals(q.getClose() + 0.01f, q.getSell1(), 0.001f);
        assertTrue(q.getLow() <= q.getClose() && q.getClose() <= q.getHigh() && q.getSell5Vol() > 0);

        RespFsList fs = market.fsList(0, "", "sh600000").blockingFirst();
        assertEquals(q.getLast(), fs.getLast(), 0f);
        // One point per minute from 9:30 up to the 10:30 clock, both ends included.
        assertEquals(61, fs.getDatas().size());
        assertEquals("10:30", fs.getDatas().get(60).getTime());
        assertEquals(q.getClose(), fs.getDatas().get(60).getClose(), 0f);

        // Type 1 asks for daily bars, skipping 0 and taking 220, newest first, so index 0 is
        // today's bar.
        List<RespKLineItem> days = market.kLineData(0, "", "sh600000", 1, 0, 220).blockingFirst().getDatas();
        assertEquals(220, days.size());
        assertEquals("2025-03-04 00:00:00", days.get(0).getDatetime());
        assertEquals(q.getClose(), days.get(0).getClose(), 0f);
        // Yesterday's close is the quote's previous close.
        assertEquals(q.getLast(), days.get(1).getClose(), 0f);
        // Skipping 220 continues with older bars.
        RespKLineData older = market.kLineData(0, "", "sh600000", 1, 220, 10).blockingFirst();
        assertTrue(older.getDatas().get(0).getDatetime().compareTo(days.get(219).getDatetime()) < 0);
        // Type 2 asks for weekly bars. This week's bar holds Monday and Tuesday, so it opens at
        // Monday's open and sums both days' volume.
        RespKLineItem week = market.kLineData(0, "", "sh600000", 2, 0, 2).blockingFirst().getDatas().get(0);
        assertEquals(days.get(1).getOpen(), week.getOpen(), 0f);
        assertEquals(days.get(0).getCjVol() + days.get(1).getCjVol(), week.getCjVol());

        assertNotNull(market.realInfo(0, "", "sh600000").blockingFirst());
        assertNotNull(market.stockRealQuoteList(0, "", 0, 0, 0, 30).blockingFirst());
        assertEquals(4, market.marketIndexRealList(0, "").blockingFirst().size());
        assertNotNull(market.marketRealInfo(0, "").blockingFirst());
        assertNotNull(market.fsZdNums(0, "").blockingFirst());
        // The server refuses an unknown code with code 1.
        assertEquals(1, failure(market.realQuote("sh999999")).getCode());
    }

    @Test
    public void upgradeApkDownloadResumesWithARangeRequest() throws Exception {
        // By default the server offers no upgrade.
        assertEquals("", api.appUpgrade().blockingFirst().getVersion());
        byte[] apk = new byte[10000];
        // A fixed seed gives the same bytes on every run.
        new Random(1).nextBytes(apk);
        File served = File.createTempFile("served", ".apk");
        Files.write(served.toPath(), apk);
        TestBackend.server().settings.setProperty("apk.file", served.getPath());
        TestBackend.server().settings.setProperty("apk.version", "9.9.9");
        TestBackend.server().settings.setProperty("apk.force", "1");
        RespAppUpgrade upgrade = api.appUpgrade().blockingFirst();
        assertEquals(Arrays.asList("9.9.9", 1), Arrays.asList(upgrade.getVersion(), upgrade.getForceFlag()));

        // 1000 bytes are on disk already: the app asks for "bytes=999-" and writes from there
        File target = new File(Files.createTempDirectory("download").toFile(), "9.9.9.apk");
        // Only the first 1000 bytes are on disk before the download starts.
        Files.write(target.toPath(), Arrays.copyOf(apk, 1000));
        long[] length = new long[1];
        String[] error = new String[1];
        // The latch holds the test until success or error arrives, whichever thread delivers it.
        CountDownLatch done = new CountDownLatch(1);
        DownloadHelper.INSTANCE.download(upgrade.getUrl(), target.getPath(), new DownloadListener() {
            public void onContentLength(long contentLength) {
                length[0] = contentLength;
            }

            public void onError(String errorMsg) {
                error[0] = errorMsg;
                done.countDown();
            }

            public void onProgress(long currentLength) {
            }

            public void onSuccess(String filePath) {
                done.countDown();
            }
        }, Schedulers.trampoline());
        assertTrue(done.await(30, TimeUnit.SECONDS));
        assertEquals(null, error[0]);
        // The reported length is the whole file's 10000 bytes, not the 9001 bytes still to fetch.
        assertEquals(10000, length[0]);
        // Resumed from byte 999, the file ends up identical to the served one.
        assertArrayEquals(apk, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void avatarUploadIsStoredAndServedAsTheUsersIcon() throws Exception {
        RespLogin login = TestBackend.newAccount();
        byte[] image = new byte[3000];
        new Random(2).nextBytes(image);
        File file = File.createTempFile("avatar", ".jpg");
        Files.write(file.toPath(), image);
        // An error code of 0 means the upload was accepted.
        assertEquals(0, UploadImageRepo.instance.uploadImage(login.getUserId(), login.getToken(), file.getPath()).blockingFirst().getErrorCode());
        String icon = api.userInfo(0, "", login.getUserId()).blockingFirst().getIconSmallUrl();
        // toUrl turns the icon path from the profile into a URL the client can fetch.
        Request get = new Request.Builder().url(StockFormatKt.toUrl(icon)).build();
        assertArrayEquals(image, HttpClients.INSTANCE.getOkHttpClient().newCall(get).execute().body().bytes());
        // materialize turns the error into a notification, so blockingFirst returns it instead of
        // throwing.
        ApiException refused = (ApiException) UploadImageRepo.instance.uploadImage(login.getUserId(), "bad", file.getPath())
                .materialize().blockingFirst().getError();
        assertEquals(-1, refused.getCode());
    }

    @Test
    public void refusedRequestsReachTheObserversFailureWithCodeAndMessage() {
        RespLogin login = TestBackend.newAccount();
        String[] failure = new String[1];
        // BaseNetObserver routes a failed call's code and message to onFailure, and onSubscribe is
        // overridden with an empty body.
        BaseNetObserver<Object> observer = new BaseNetObserver<Object>() {
            @Override
            public void onFailure(int errCode, String msg) {
                failure[0] = errCode + ":" + msg;
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }
        };
        // A wrong token gives -1 and token error, and tokenVerify reports the same for a wrong
        // token.
        api.modifyNickName(login.getUserId(), "stale", "Zed").blockingSubscribe(observer);
        assertEquals("-1:token error", failure[0]);
        api.tokenVerify(login.getUserId(), "stale").blockingSubscribe(observer);
        assertEquals("-1:token error", failure[0]);
        // A valid token without starting capital gives code 1 with the server's message.
        api.buy(login.getUserId(), login.getToken(), "sz000001", 1f, 100, 1).blockingSubscribe(observer);
        assertEquals("1:no starting capital yet", failure[0]);
        // tokenVerify given a valid token hands back a new one.
        assertNotEquals(login.getToken(), api.tokenVerify(login.getUserId(), login.getToken()).blockingFirst().getToken());
    }
}
