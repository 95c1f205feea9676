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
import com.tortenia.sytg.net.service.SupportService;

import c.a.l;
import d.f.b.s;
import d.f.b.x;
import d.g_2;

import java.util.List;

/**
 * Singleton facade over the support service. Each public method packs its arguments into a request
 * model, calls one service method and attaches a transformer. The result shape picks the
 * transformer: list results and tokenVerify use BaseRespTransformer, and single models and Void
 * use Model2TypeTransformer.
 */
public final class ApiRepository {
    // Property metadata for the lazily created support service
    static final d.k.l[] $$delegatedProperties = {x.a(new s(x.a(ApiRepository.class), "supportService", "getSupportService()Lcom/tortenia/sytg/net/service/SupportService;"))};
    /**
     * The constructor reads no static field, so creating the instance before token and
     * supportService are assigned does not expose them unset.
     */
    public static final ApiRepository INSTANCE = new ApiRepository();
    /**
     * Starts empty and is shared process-wide. No request method here reads it: each takes its own
     * token parameter, which shadows this field.
     */
    private static String token = "";
    /**
     * The service comes from SupportServiceFactory on the first getSupportService call, not when
     * the class loads.
     */
    private static final g_2 supportService = d.i_2.a(SupportServiceFactory.INSTANCE);

    /**
     * Only buy (flag 1) and sell (flag 2) reach this method, so those are the only flag values
     * sent.
     */
    private final l<Void> buySell(int memberId, String token, int buySell, String code, float price, int amount, int proportionType) {
        ReqBuySell reqBuySell = new ReqBuySell(memberId, token, buySell, code, price, amount, proportionType);
        l observable = getSupportService().buySell(reqBuySell).a(new Model2TypeTransformer());
        return observable;
    }

    /**
     * Arguments go to ReqWeituoRecord by position in this same order. Several neighbours share a
     * type (int, int, int or String, String), so a swapped pair still compiles.
     */
    private final l<List<RespWeituoRecord>> weituoRecord(int memberId, String token, int opFlag, String startTime, String endTime, int proportionStatus, int proportionType, int pageSize) {
        ReqWeituoRecord reqWeituoRecord = new ReqWeituoRecord(memberId, token, opFlag, startTime, endTime, proportionStatus, proportionType, pageSize);
        l observable = getSupportService().getWeituoRecord(reqWeituoRecord).a(new BaseRespTransformer());
        return observable;
    }

    /**
     * reqType is 1 or 2, set by the two fetchVCode wrappers.
     */
    private final l<RespVCode> vCode(String mobileNo, int reqType, String picCode) {
        l observable = getSupportService().getVCode(new ReqVCode(mobileNo, reqType, picCode)).a(new Model2TypeTransformer());
        return observable;
    }

    private ApiRepository() {
    }

    private final SupportService getSupportService() {
        g_2 lazyService = supportService;
        // The looked-up property is unused, but index 0 must remain the supportService entry of
        // the array.
        d.k.l property = $$delegatedProperties[0];
        return (SupportService) lazyService.getValue();
    }

    public final String getToken() {
        return token;
    }

    /**
     * Static field, so a new value is seen by every user of INSTANCE, not just the caller.
     */
    public final void setToken(String token) {
        ApiRepository.token = token;
    }

    public final l<RespLogin> login(String mobileNo, String pwd) {
        l observable = getSupportService().login(new ReqLogin(mobileNo, pwd)).a(new Model2TypeTransformer());
        return observable;
    }

    /**
     * Type1 and Type2 differ only in the reqType sent: 1 here, 2 in fetchVCodeType2.
     */
    public final l<RespVCode> fetchVCodeType1(String mobileNo, String picCode) {
        return vCode(mobileNo, 1, picCode);
    }

    public final l<RespVCode> fetchVCodeType2(String mobileNo, String picCode) {
        return vCode(mobileNo, 2, picCode);
    }

    public final l<RespCaptcha> fetchCaptcha(String mobileNo) {
        l observable = getSupportService().getCaptcha(new ReqCaptcha(mobileNo)).a(new Model2TypeTransformer());
        return observable;
    }

    public final l<RespRegister> register(String mobileNo, String serial, String vCode, String pwd) {
        l observable = getSupportService().register(new ReqRegister(mobileNo, serial, vCode, pwd)).a(new Model2TypeTransformer());
        return observable;
    }

    public final l<Void> forgetPassword(String mobileNo, String serial, String vCode, String pwd) {
        l observable = getSupportService().forgetPwd(new ReqForgetPWD(mobileNo, serial, vCode, pwd)).a(new Model2TypeTransformer());
        return observable;
    }

    public final l<Void> modifyPassword(int passportId, String token, String oldPWD, String newPWD) {
        l observable = getSupportService().modifyPwd(new ReqModifyPWD(passportId, token, oldPWD, newPWD)).a(new Model2TypeTransformer());
        return observable;
    }

    /**
     * Always sends 1; callers cannot change what ReqAppUpgrade carries.
     */
    public final l<RespAppUpgrade> appUpgrade() {
        l observable = getSupportService().getAppUpgrade(new ReqAppUpgrade(1)).a(new Model2TypeTransformer());
        return observable;
    }

    public final l<List<RespLeaderBoard>> leaderBoard(int passportId, String token, int proportionType, int proportionStatus, int pageSize) {
        l observable = getSupportService().getLeaderBoard(new ReqLeaderBoard(passportId, token, proportionType, proportionStatus, pageSize)).a(new BaseRespTransformer());
        return observable;
    }

    public final l<List<RespFullRewards>> fullRewards(int memberId, String token, int rmb, int pageNo, int pageSize) {
        l observable = getSupportService().getFullRewards(new ReqFullRewards(memberId, token, rmb, pageNo, pageSize)).a(new BaseRespTransformer());
        return observable;
    }

    /**
     * ReqUserTokenTarget is shared with userInfo, holdInfo and userStockInfo. Its third value
     * means yearRmb here and a member or target id there.
     */
    public final l<List<RespYearRewards>> yearRewards(int passportId, String token, int yearRmb) {
        l observable = getSupportService().getYearRewards(new ReqUserTokenTarget(passportId, token, yearRmb)).a(new BaseRespTransformer());
        return observable;
    }

    public final l<RespMasterSearch> masterSearch(int passportId, String token, String searchWord, int pageNo, int pageSize) {
        l observable = getSupportService().masterSearch(new ReqMasterSearch(passportId, token, searchWord, pageNo, pageSize)).a(new Model2TypeTransformer());
        return observable;
    }

    public final l<RespUserInfo> userInfo(int memberId, String token, int friendMemberId) {
        l observable = getSupportService().getUserInfo(new ReqUserTokenTarget(memberId, token, friendMemberId)).a(new Model2TypeTransformer());
        return observable;
    }

    public final l<Void> modifyNickName(int passportId, String token, String nickName) {
        l observable = getSupportService().modifyNickName(new ReqModifyNickName(passportId, token, nickName)).a(new Model2TypeTransformer());
        return observable;
    }

    public final l<Void> modifyLabel(int accountId, String token, String label) {
        l observable = getSupportService().modifyLabel(new ReqModifyLabel(accountId, token, label)).a(new Model2TypeTransformer());
        return observable;
    }

    public final l<Void> modifyGender(int accountId, String token, int gender) {
        l observable = getSupportService().modifyGender(new ReqModifyGender(accountId, token, gender)).a(new Model2TypeTransformer());
        return observable;
    }

    public final l<List<RespTradeRecord>> tradeRecord(int memberId, String token, int isMy, String startTime, String endTime, int rmb, int index) {
        l observable = getSupportService().getTradeRecord(new ReqTradeRecord(memberId, token, isMy, startTime, endTime, rmb, index)).a(new BaseRespTransformer());
        return observable;
    }

    public final l<RespHoldInfo> holdInfo(int passportId, String token, int memberId) {
        l observable = getSupportService().getHoldInfo(new ReqUserTokenTarget(passportId, token, memberId)).a(new Model2TypeTransformer());
        return observable;
    }

    /**
     * Identical to weituoRecordSecond apart from the trailing constant, 0 here and 1 there.
     */
    public final l<List<RespWeituoRecord>> weituoRecordFirst(int passportId, String token, int rmb, String startTime, String endTime, int pageNo, int pageSize) {
        return weituoRecord(passportId, token, rmb, startTime, endTime, pageNo, pageSize, 0);
    }

    public final l<List<RespWeituoRecord>> weituoRecordSecond(int passportId, String token, int rmb, String startTime, String endTime, int pageNo, int pageSize) {
        return weituoRecord(passportId, token, rmb, startTime, endTime, pageNo, pageSize, 1);
    }

    /**
     * The entrust record to cancel is picked only by proportionId; passportId and token go along
     * with it.
     */
    public final l<Void> withdraw(int passportId, String token, int proportionId) {
        l observable = getSupportService().repealWeituo(new ReqWeituoWithdrawal(passportId, token, proportionId)).a(new Model2TypeTransformer());
        return observable;
    }

    public final l<RespUserStockInfo> userStockInfo(int memberId, String token, int targetId) {
        l observable = getSupportService().getUserStockInfo(new ReqUserTokenTarget(memberId, token, targetId)).a(new Model2TypeTransformer());
        return observable;
    }

    public final l<RespRecommendSell> recommendSell(int memberId, String token) {
        l observable = getSupportService().getRecommendSell(new ReqUserToken(memberId, token)).a(new Model2TypeTransformer());
        return observable;
    }

    public final l<RespRecommendBuy> recommendBuy(int memberId, String token) {
        l observable = getSupportService().getRecommendBuy(new ReqUserToken(memberId, token)).a(new Model2TypeTransformer());
        return observable;
    }

    /**
     * buy and sell share buySell and differ only in the flag, 1 for buy and 2 for sell. Price,
     * amount and proportionType are forwarded without checks.
     */
    public final l<Void> buy(int memberId, String token, String code, float price, int amount, int proportionType) {
        return buySell(memberId, token, 1, code, price, amount, proportionType);
    }

    public final l<Void> sell(int memberId, String token, String code, float price, int amount, int proportionType) {
        return buySell(memberId, token, 2, code, price, amount, proportionType);
    }

    public final l<Void> initAmount(int memberId, String token, int rmb) {
        l observable = getSupportService().initAmount(new ReqInitAmount(memberId, token, rmb)).a(new Model2TypeTransformer());
        return observable;
    }

    /**
     * Unlike the other single-model calls, this one uses BaseRespTransformer.
     */
    public final l<RespTokenVerify> tokenVerify(int memberId, String token) {
        l observable = getSupportService().verifyToken(new ReqUserToken(memberId, token)).a(new BaseRespTransformer());
        return observable;
    }
}
