/*
 * A facade over MarketApi: each public method builds a request model from its arguments, calls the
 * matching endpoint and composes a transformer that unwraps the response envelope. Most calls use
 * Model2TypeTransformer. kLineData and marketIndexRealList use BaseRespTransformer, which rejects
 * a nonzero error code or a missing result. codeList uses Model2TypeFlatTransformer.
 * ServiceFactory creates the service on first use, with the static token as its base URL, so
 * setToken must run before the first request.
 */
package com.tortenia.sytg.net;

import com.tortenia.sytg.net.api2.MarketApi;
import com.tortenia.sytg.net.models.RealQuote;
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

import java.util.List;

public final class StockApi {

    // Service is created lazily on first use.
    private static final kotlin.Lazy supportService$delegate;
    public static final StockApi INSTANCE = new StockApi();
    private static String token = "";

    private StockApi() {
    }

    /**
     * The first call runs ServiceFactory.invoke, and later calls return the same MarketApi.
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * instance.
     */
    private final MarketApi getSupportService() {
        kotlin.Lazy delegate = supportService$delegate;
        return (MarketApi) delegate.getValue();
    }


    /**
     * The token parameter here shadows the static field. The request carries the caller's value,
     * not the one getToken returns, as in the other request methods.
     */
    public final io.reactivex.Observable<RespMarketRealInfo> marketRealInfo(int type, String token) {
        return this.getSupportService().getMarketRealInfo(new ReqUserToken(type, token)).compose(new Model2TypeTransformer<RespMarketRealInfo>());
    }

    public final io.reactivex.Observable<RespFsZdNums> fsZdNums(int type, String token) {
        return this.getSupportService().getFsZdNums(new ReqUserToken(type, token)).compose(new Model2TypeTransformer<RespFsZdNums>());
    }

    public final io.reactivex.Observable<RespStockRealQuoteList> stockRealQuoteList(int type, String token, int recordType, int upAndDown, int startIndex, int len) {
        return this.getSupportService().getStockRealQuoteList(new ReqStockRealQuoteList(type, token, recordType, upAndDown, startIndex, len)).compose(new Model2TypeTransformer<RespStockRealQuoteList>());
    }

    public final io.reactivex.Observable<RespFsList> fsList(int type, String token, String stockCode) {
        return this.getSupportService().getFsList(new ReqFsList(type, token, stockCode)).compose(new Model2TypeTransformer<RespFsList>());
    }

    public final io.reactivex.Observable<RespKLineData> kLineData(int type, String token, String stockCode, int dataCycleType, int startIndex, int len) {
        return this.getSupportService().getKLineData(new ReqKLineData(type, token, stockCode, dataCycleType, startIndex, len)).compose(new BaseRespTransformer<RespKLineData>());
    }

    /**
     * No request model is built here; the code goes straight to the endpoint. After the envelope
     * is unwrapped, RealQuoteMapper keeps only the stock_info part.
     */
    public final io.reactivex.Observable<RealQuote> realQuote(String code) {
        return this.getSupportService().getRealQuote(code)
                .compose(new Model2TypeTransformer<RespRealQuote>())
                .map(RealQuoteMapper.INSTANCE);
    }

    public final io.reactivex.Observable<List<RespMarketIndexRealListItem>> marketIndexRealList(int type, String token) {
        return this.getSupportService().getMarketIndexRealList(new ReqUserToken(type, token)).compose(new BaseRespTransformer<List<RespMarketIndexRealListItem>>());
    }

    public final io.reactivex.Observable<RespCodeList> codeList() {
        // Unlike the other chains, this one adds no subscribeOn. The request runs on whatever
        // scheduler the caller subscribes on.
        return this.getSupportService().getCodeList().compose(new Model2TypeFlatTransformer<>());
    }

    public final io.reactivex.Observable<RespRealInfo> realInfo(int type, String token, String stockCode) {
        return this.getSupportService().getRealInfo(new ReqRealInfo(type, token, stockCode)).compose(new Model2TypeTransformer<RespRealInfo>());
    }

    public final String getToken() {
        return token;
    }

    public final void setToken(String par) {
        token = par;
    }

    static {
        // Only the delegate is created here. No Retrofit work happens until getSupportService is
        // first called.
        supportService$delegate = kotlin.LazyKt.lazy(ServiceFactory.INSTANCE);
    }
}
