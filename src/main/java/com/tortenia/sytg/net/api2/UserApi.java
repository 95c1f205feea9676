/*
 * Retrofit declaration of the account, trading and reward endpoints under "api/gt/". Every method
 * POSTs a request model as the body and returns an Observable of a BaseRespModel, and nothing is
 * sent until it is subscribed to. All paths lack a leading slash, so they resolve relative to the
 * base URL. Methods typed with Void expect no payload. getFullRewards, getLeaderBoard,
 * getTradeRecord, getYearRewards and getWeituoRecord return lists.
 */
package com.tortenia.sytg.net.api2;

import com.tortenia.sytg.net.models.BaseRespModel;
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

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

public interface UserApi {

    @POST("api/gt/appupgrade")
    Observable<BaseRespModel<RespAppUpgrade>> getAppUpgrade(@Body ReqAppUpgrade reqAppUpgrade);

    /**
     * The Void payload type means the caller gets no data object back.
     */
    @POST("api/gt/buysell")
    Observable<BaseRespModel<java.lang.Void>> buySell(@Body ReqBuySell reqBuySell);

    /**
     * The server path is "piccode", not a name matching getCaptcha.
     */
    @POST("api/gt/piccode")
    Observable<BaseRespModel<RespCaptcha>> getCaptcha(@Body ReqCaptcha reqCaptcha);

    @POST("api/gt/forgetpwd")
    Observable<BaseRespModel<java.lang.Void>> forgetPwd(@Body ReqForgetPWD reqForgetPWD);

    @POST("api/gt/fullrewards")
    Observable<BaseRespModel<List<RespFullRewards>>> getFullRewards(@Body ReqFullRewards reqFullRewards);

    @POST("api/gt/initamount")
    Observable<BaseRespModel<java.lang.Void>> initAmount(@Body ReqInitAmount reqInitAmount);

    @POST("api/gt/leaderboard")
    Observable<BaseRespModel<List<RespLeaderBoard>>> getLeaderBoard(@Body ReqLeaderBoard reqLeaderBoard);

    @POST("api/gt/login")
    Observable<BaseRespModel<RespLogin>> login(@Body ReqLogin reqLogin);

    @POST("api/gt/mastersearch")
    Observable<BaseRespModel<RespMasterSearch>> masterSearch(@Body ReqMasterSearch reqMasterSearch);

    /**
     * The method is modifyGender, but the request goes to "modifysex".
     */
    @POST("api/gt/modifysex")
    Observable<BaseRespModel<java.lang.Void>> modifyGender(@Body ReqModifyGender reqModifyGender);

    @POST("api/gt/modifylabel")
    Observable<BaseRespModel<java.lang.Void>> modifyLabel(@Body ReqModifyLabel reqModifyLabel);

    @POST("api/gt/modifynickname")
    Observable<BaseRespModel<java.lang.Void>> modifyNickName(@Body ReqModifyNickName reqModifyNickName);

    @POST("api/gt/modifypwd")
    Observable<BaseRespModel<java.lang.Void>> modifyPwd(@Body ReqModifyPWD reqModifyPWD);

    /**
     * Registration returns a RespRegister payload, unlike the Void-typed modify calls.
     */
    @POST("api/gt/reg")
    Observable<BaseRespModel<RespRegister>> register(@Body ReqRegister reqRegister);

    @POST("api/gt/traderecord")
    Observable<BaseRespModel<List<RespTradeRecord>>> getTradeRecord(@Body ReqTradeRecord reqTradeRecord);

    @POST("api/gt/recommendsell")
    Observable<BaseRespModel<RespRecommendSell>> getRecommendSell(@Body ReqUserToken reqUserToken);

    /**
     * getHoldInfo, getUserInfo, getUserStockInfo and this method share the ReqUserTokenTarget body
     * type.
     */
    @POST("api/gt/yearrewards")
    Observable<BaseRespModel<List<RespYearRewards>>> getYearRewards(@Body ReqUserTokenTarget reqUserTokenTarget);

    @POST("api/gt/vcode")
    Observable<BaseRespModel<RespVCode>> getVCode(@Body ReqVCode reqVCode);

    @POST("api/gt/weituorecord")
    Observable<BaseRespModel<List<RespWeituoRecord>>> getWeituoRecord(@Body ReqWeituoRecord reqWeituoRecord);

    /**
     * The method repealWeituo posts to "weituorepeal" with a ReqWeituoWithdrawal body.
     */
    @POST("api/gt/weituorepeal")
    Observable<BaseRespModel<java.lang.Void>> repealWeituo(@Body ReqWeituoWithdrawal reqWeituoWithdrawal);

    /**
     * verifyToken, getRecommendSell and getRecommendBuy take the plain ReqUserToken body.
     */
    @POST("api/gt/tokenverify")
    Observable<BaseRespModel<RespTokenVerify>> verifyToken(@Body ReqUserToken reqUserToken);

    @POST("api/gt/holdinfo")
    Observable<BaseRespModel<RespHoldInfo>> getHoldInfo(@Body ReqUserTokenTarget reqUserTokenTarget);

    @POST("api/gt/recommendbuy")
    Observable<BaseRespModel<RespRecommendBuy>> getRecommendBuy(@Body ReqUserToken reqUserToken);

    @POST("api/gt/userinfo")
    Observable<BaseRespModel<RespUserInfo>> getUserInfo(@Body ReqUserTokenTarget reqUserTokenTarget);

    @POST("api/gt/userstockinfo")
    Observable<BaseRespModel<RespUserStockInfo>> getUserStockInfo(@Body ReqUserTokenTarget reqUserTokenTarget);
}
