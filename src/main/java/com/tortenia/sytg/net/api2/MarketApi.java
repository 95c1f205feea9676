/*
 * Retrofit declaration of the market-quote endpoints. Each method returns an RxJava Observable of
 * a BaseRespModel wrapping the typed payload; the request is sent when the Observable is
 * subscribed to. Most calls POST a request model as the JSON body. getCodeList and getRealQuote
 * are GETs.
 */
package com.tortenia.sytg.net.api2;

import io.reactivex.Observable;

import com.tortenia.sytg.net.models.BaseRespModel;
import com.tortenia.sytg.net.models.ReqFsList;
import com.tortenia.sytg.net.models.ReqKLineData;
import com.tortenia.sytg.net.models.ReqRealInfo;
import com.tortenia.sytg.net.models.ReqStockRealQuoteList;
import com.tortenia.sytg.net.models.ReqUserToken;
import com.tortenia.sytg.net.models.RespCodeList;
import com.tortenia.sytg.net.models.RespFsList;
import com.tortenia.sytg.net.models.RespFsZdNums;
import com.tortenia.sytg.net.models.RespKLineData;
import com.tortenia.sytg.net.models.RespMarketIndexRealListItem;
import com.tortenia.sytg.net.models.RespMarketRealInfo;
import com.tortenia.sytg.net.models.RespRealInfo;
import com.tortenia.sytg.net.models.RespRealQuote;
import com.tortenia.sytg.net.models.RespStockRealQuoteList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface MarketApi {
    @GET("api/hq/codelist")
    Observable<BaseRespModel<RespCodeList>> getCodeList();

    @POST("api/hq/fxlist")
    Observable<BaseRespModel<RespFsList>> getFsList(@Body ReqFsList reqFsList);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL; the paths without a slash are resolved relative to the base URL.
     */
    @POST("/api/hq/klinedata")
    Observable<BaseRespModel<RespKLineData>> getKLineData(@Body ReqKLineData reqKLineData);

    @POST("api/hq/realinfo")
    Observable<BaseRespModel<RespRealInfo>> getRealInfo(@Body ReqRealInfo reqRealInfo);

    @POST("api/hq/stockrealquotelist")
    Observable<BaseRespModel<RespStockRealQuoteList>> getStockRealQuoteList(@Body ReqStockRealQuoteList reqStockRealQuoteList);

    @POST("/api/hq/marketrealinfo")
    Observable<BaseRespModel<RespMarketRealInfo>> getMarketRealInfo(@Body ReqUserToken reqUserToken);

    /**
     * The code argument is sent as the "code" query parameter, e.g. api/hq/realquote?code=600000.
     */
    @GET("api/hq/realquote")
    Observable<BaseRespModel<RespRealQuote>> getRealQuote(@Query("code") String str);

    /**
     * The payload is a list, one item per market index.
     */
    @POST("api/hq/marketindexreallist")
    Observable<BaseRespModel<List<RespMarketIndexRealListItem>>> getMarketIndexRealList(@Body ReqUserToken reqUserToken);

    @POST("api/hq/fszdnums")
    Observable<BaseRespModel<RespFsZdNums>> getFsZdNums(@Body ReqUserToken reqUserToken);
}
