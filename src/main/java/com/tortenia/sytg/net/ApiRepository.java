/*
 * Wraps each backend call of the user API behind a singleton: every public method builds a request
 * model from its arguments, calls the lazily created service, and composes a response transformer
 * onto the returned Observable. Calls that return lists, and tokenVerify, compose
 * BaseRespTransformer; every other call composes Model2TypeTransformer. The buy/sell pair, the two
 * verification-code fetches and the two weituo record queries each differ only in a constant
 * handed to a shared private helper. A token string is also kept in a static field with a getter
 * and setter.
 */
package com.tortenia.sytg.net;

import com.tortenia.sytg.net.models.ReqAppUpgrade;
import com.tortenia.sytg.net.models.ReqBuySell;
import com.tortenia.sytg.net.models.ReqCaptcha;
import com.tortenia.sytg.net.models.ReqForgetPWD;
import com.tortenia.sytg.net.models.ReqFullRewards;
import com.tortenia.sytg.net.models.ReqInitAmount;
import com.tortenia.sytg.net.models.ReqLeaderBoard;
import com.tortenia.sytg.net.models.ReqLogin;
import com.tortenia.sytg.net.models.ReqMasterSearch;
import com.tortenia.sytg.net.models.ReqModifyGender;
import com.tortenia.sytg.net.models.ReqModifyLabel;
import com.tortenia.sytg.net.models.ReqModifyNickName;
import com.tortenia.sytg.net.models.ReqModifyPWD;
import com.tortenia.sytg.net.models.ReqRegister;
import com.tortenia.sytg.net.models.ReqTradeRecord;
import com.tortenia.sytg.net.models.ReqUserToken;
import com.tortenia.sytg.net.models.ReqUserTokenTarget;
import com.tortenia.sytg.net.models.ReqVCode;
import com.tortenia.sytg.net.models.ReqWeituoRecord;
import com.tortenia.sytg.net.models.ReqWeituoWithdrawal;
import com.tortenia.sytg.net.models.RespAppUpgrade;
import com.tortenia.sytg.net.models.RespCaptcha;
import com.tortenia.sytg.net.models.RespFullRewards;
import com.tortenia.sytg.net.models.RespHoldInfo;
import com.tortenia.sytg.net.models.RespLeaderBoard;
import com.tortenia.sytg.net.models.RespLogin;
import com.tortenia.sytg.net.models.RespMasterSearch;
import com.tortenia.sytg.net.models.RespRecommendBuy;
import com.tortenia.sytg.net.models.RespRecommendSell;
import com.tortenia.sytg.net.models.RespRegister;
import com.tortenia.sytg.net.models.RespTokenVerify;
import com.tortenia.sytg.net.models.RespTradeRecord;
import com.tortenia.sytg.net.models.RespUserInfo;
import com.tortenia.sytg.net.models.RespUserStockInfo;
import com.tortenia.sytg.net.models.RespVCode;
import com.tortenia.sytg.net.models.RespWeituoRecord;
import com.tortenia.sytg.net.models.RespYearRewards;
import com.tortenia.sytg.net.api2.UserApi;

import io.reactivex.Observable;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

import java.util.List;

public final class ApiRepository {
    // Property metadata for the lazily created support service
    static final kotlin.reflect.KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiRepository.class), "supportService", "getSupportService()Lcom/tortenia/sytg/net/service/SupportService;"))};
    /**
     * Sole instance; the constructor is private, so callers reach the methods only through
     * INSTANCE or its Companion alias.
     */
    public static final ApiRepository INSTANCE = new ApiRepository();
    /**
     * Same object as INSTANCE, so both names share the static token and the single lazily built
     * service.
     */
    public static final ApiRepository Companion = INSTANCE;
    /**
     * Process-wide token read and written through getToken and setToken; it starts as an empty
     * string, and none of the request methods in this class read it, since each takes its token as
     * a parameter.
     */
    private static String token = "";
    /**
     * SupportServiceFactory runs on the first getSupportService call; kotlin's default lazy is
     * synchronized, so threads racing on that first call still get one shared service.
     */
    private static final Lazy supportService = kotlin.LazyKt.lazy(SupportServiceFactory.INSTANCE);

    /**
     * Shared body of buy and sell: the direction arrives as buySell, 1 from buy and 2 from sell,
     * and travels with code, price, amount and proportionType in one ReqBuySell.
     */
    private final Observable<Void> buySell(int memberId, String token, int buySell, String code, float price, int amount, int proportionType) {
        ReqBuySell reqBuySell = new ReqBuySell(memberId, token, buySell, code, price, amount, proportionType);
        // The observable is held as a raw type, so returning it as Observable<Void> is an
        // unchecked conversion; the declared element type holds only if the transformer emits that
        // type, and the same applies to every method below.
        Observable observable = getSupportService().buySell(reqBuySell).compose(new Model2TypeTransformer());
        return observable;
    }

    /**
     * Shared body of weituoRecordFirst and weituoRecordSecond; all eight values are packed into a
     * ReqWeituoRecord in the order this method receives them.
     */
    private final Observable<List<RespWeituoRecord>> weituoRecord(int memberId, String token, int opFlag, String startTime, String endTime, int proportionStatus, int proportionType, int pageSize) {
        ReqWeituoRecord reqWeituoRecord = new ReqWeituoRecord(memberId, token, opFlag, startTime, endTime, proportionStatus, proportionType, pageSize);
        // Like the other list-returning calls, this composes BaseRespTransformer rather than
        // Model2TypeTransformer.
        Observable observable = getSupportService().getWeituoRecord(reqWeituoRecord).compose(new BaseRespTransformer());
        return observable;
    }

    /**
     * Shared body of fetchVCodeType1 and fetchVCodeType2, which pass reqType 1 and 2; the picture
     * code picCode goes into the same ReqVCode as the mobile number.
     */
    private final Observable<RespVCode> vCode(String mobileNo, int reqType, String picCode) {
        Observable observable = getSupportService().getVCode(new ReqVCode(mobileNo, reqType, picCode)).compose(new Model2TypeTransformer());
        return observable;
    }

    private ApiRepository() {
    }

    /**
     * The first call runs SupportServiceFactory and every later call returns that same instance;
     * the value is cast to UserApi, so a factory returning another type fails here with
     * ClassCastException.
     */
    private final UserApi getSupportService() {
        Lazy lazyService = supportService;
        return (UserApi) lazyService.getValue();
    }

    public final String getToken() {
        return token;
    }

    /**
     * Replaces the shared static token for every holder of INSTANCE or Companion; the value is
     * stored as given, null included.
     */
    public final void setToken(String token) {
        ApiRepository.token = token;
    }

    /**
     * Needs no token; only the mobile number and password go into the ReqLogin.
     */
    public final Observable<RespLogin> login(String mobileNo, String pwd) {
        Observable observable = getSupportService().login(new ReqLogin(mobileNo, pwd)).compose(new Model2TypeTransformer());
        return observable;
    }

    public final Observable<RespVCode> fetchVCodeType1(String mobileNo, String picCode) {
        return vCode(mobileNo, 1, picCode);
    }

    public final Observable<RespVCode> fetchVCodeType2(String mobileNo, String picCode) {
        return vCode(mobileNo, 2, picCode);
    }

    public final Observable<RespCaptcha> fetchCaptcha(String mobileNo) {
        Observable observable = getSupportService().getCaptcha(new ReqCaptcha(mobileNo)).compose(new Model2TypeTransformer());
        return observable;
    }

    public final Observable<RespRegister> register(String mobileNo, String serial, String vCode, String pwd) {
        Observable observable = getSupportService().register(new ReqRegister(mobileNo, serial, vCode, pwd)).compose(new Model2TypeTransformer());
        return observable;
    }

    public final Observable<Void> forgetPassword(String mobileNo, String serial, String vCode, String pwd) {
        Observable observable = getSupportService().forgetPwd(new ReqForgetPWD(mobileNo, serial, vCode, pwd)).compose(new Model2TypeTransformer());
        return observable;
    }

    public final Observable<Void> modifyPassword(int passportId, String token, String oldPWD, String newPWD) {
        Observable observable = getSupportService().modifyPwd(new ReqModifyPWD(passportId, token, oldPWD, newPWD)).compose(new Model2TypeTransformer());
        return observable;
    }

    /**
     * Takes no arguments; the request always carries the fixed value 1.
     */
    public final Observable<RespAppUpgrade> appUpgrade() {
        Observable observable = getSupportService().getAppUpgrade(new ReqAppUpgrade(1)).compose(new Model2TypeTransformer());
        return observable;
    }

    /**
     * List result, so BaseRespTransformer is composed here as in the other list queries.
     */
    public final Observable<List<RespLeaderBoard>> leaderBoard(int passportId, String token, int proportionType, int proportionStatus, int pageSize) {
        Observable observable = getSupportService().getLeaderBoard(new ReqLeaderBoard(passportId, token, proportionType, proportionStatus, pageSize)).compose(new BaseRespTransformer());
        return observable;
    }

    public final Observable<List<RespFullRewards>> fullRewards(int memberId, String token, int rmb, int pageNo, int pageSize) {
        Observable observable = getSupportService().getFullRewards(new ReqFullRewards(memberId, token, rmb, pageNo, pageSize)).compose(new BaseRespTransformer());
        return observable;
    }

    /**
     * ReqUserTokenTarget is shared with userInfo, holdInfo and userStockInfo; here its third field
     * carries yearRmb, while those calls put a member or target id there.
     */
    public final Observable<List<RespYearRewards>> yearRewards(int passportId, String token, int yearRmb) {
        Observable observable = getSupportService().getYearRewards(new ReqUserTokenTarget(passportId, token, yearRmb)).compose(new BaseRespTransformer());
        return observable;
    }

    public final Observable<RespMasterSearch> masterSearch(int passportId, String token, String searchWord, int pageNo, int pageSize) {
        Observable observable = getSupportService().masterSearch(new ReqMasterSearch(passportId, token, searchWord, pageNo, pageSize)).compose(new Model2TypeTransformer());
        return observable;
    }

    public final Observable<RespUserInfo> userInfo(int memberId, String token, int friendMemberId) {
        Observable observable = getSupportService().getUserInfo(new ReqUserTokenTarget(memberId, token, friendMemberId)).compose(new Model2TypeTransformer());
        return observable;
    }

    public final Observable<Void> modifyNickName(int passportId, String token, String nickName) {
        Observable observable = getSupportService().modifyNickName(new ReqModifyNickName(passportId, token, nickName)).compose(new Model2TypeTransformer());
        return observable;
    }

    public final Observable<Void> modifyLabel(int accountId, String token, String label) {
        Observable observable = getSupportService().modifyLabel(new ReqModifyLabel(accountId, token, label)).compose(new Model2TypeTransformer());
        return observable;
    }

    public final Observable<Void> modifyGender(int accountId, String token, int gender) {
        Observable observable = getSupportService().modifyGender(new ReqModifyGender(accountId, token, gender)).compose(new Model2TypeTransformer());
        return observable;
    }

    public final Observable<List<RespTradeRecord>> tradeRecord(int memberId, String token, int isMy, String startTime, String endTime, int rmb, int index) {
        Observable observable = getSupportService().getTradeRecord(new ReqTradeRecord(memberId, token, isMy, startTime, endTime, rmb, index)).compose(new BaseRespTransformer());
        return observable;
    }

    /**
     * The third field of ReqUserTokenTarget carries the member whose holdings are requested, with
     * the caller identified by passportId and token.
     */
    public final Observable<RespHoldInfo> holdInfo(int passportId, String token, int memberId) {
        Observable observable = getSupportService().getHoldInfo(new ReqUserTokenTarget(passportId, token, memberId)).compose(new Model2TypeTransformer());
        return observable;
    }

    /**
     * Differs from weituoRecordSecond only in the constant passed as the helper's last argument, 0
     * here and 1 there.
     */
    public final Observable<List<RespWeituoRecord>> weituoRecordFirst(int passportId, String token, int rmb, String startTime, String endTime, int pageNo, int pageSize) {
        return weituoRecord(passportId, token, rmb, startTime, endTime, pageNo, pageSize, 0);
    }

    public final Observable<List<RespWeituoRecord>> weituoRecordSecond(int passportId, String token, int rmb, String startTime, String endTime, int pageNo, int pageSize) {
        return weituoRecord(passportId, token, rmb, startTime, endTime, pageNo, pageSize, 1);
    }

    /**
     * Sends the proportionId of the entry to withdraw through the service's repealWeituo call; the
     * Observable<Void> carries no result value.
     */
    public final Observable<Void> withdraw(int passportId, String token, int proportionId) {
        Observable observable = getSupportService().repealWeituo(new ReqWeituoWithdrawal(passportId, token, proportionId)).compose(new Model2TypeTransformer());
        return observable;
    }

    public final Observable<RespUserStockInfo> userStockInfo(int memberId, String token, int targetId) {
        Observable observable = getSupportService().getUserStockInfo(new ReqUserTokenTarget(memberId, token, targetId)).compose(new Model2TypeTransformer());
        return observable;
    }

    public final Observable<RespRecommendSell> recommendSell(int memberId, String token) {
        Observable observable = getSupportService().getRecommendSell(new ReqUserToken(memberId, token)).compose(new Model2TypeTransformer());
        return observable;
    }

    public final Observable<RespRecommendBuy> recommendBuy(int memberId, String token) {
        Observable observable = getSupportService().getRecommendBuy(new ReqUserToken(memberId, token)).compose(new Model2TypeTransformer());
        return observable;
    }

    /**
     * Delegates to buySell with direction 1; sell passes 2, and every other field goes through
     * unchanged.
     */
    public final Observable<Void> buy(int memberId, String token, String code, float price, int amount, int proportionType) {
        return buySell(memberId, token, 1, code, price, amount, proportionType);
    }

    public final Observable<Void> sell(int memberId, String token, String code, float price, int amount, int proportionType) {
        return buySell(memberId, token, 2, code, price, amount, proportionType);
    }

    public final Observable<Void> initAmount(int memberId, String token, int rmb) {
        Observable observable = getSupportService().initAmount(new ReqInitAmount(memberId, token, rmb)).compose(new Model2TypeTransformer());
        return observable;
    }

    /**
     * Returns a single object but composes BaseRespTransformer, unlike the other single-object
     * calls, which use Model2TypeTransformer.
     */
    public final Observable<RespTokenVerify> tokenVerify(int memberId, String token) {
        Observable observable = getSupportService().verifyToken(new ReqUserToken(memberId, token)).compose(new BaseRespTransformer());
        return observable;
    }
}
