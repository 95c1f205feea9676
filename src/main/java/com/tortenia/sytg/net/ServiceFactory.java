/*
 * Builds the Retrofit MarketApi service when StockApi's lazy delegate first asks for it. It uses
 * Gson body conversion, RxJava2 call adapters and the shared OkHttp client.
 */
package com.tortenia.sytg.net;

import com.tortenia.sytg.net.api2.MarketApi;

import retrofit2.Retrofit;

final class ServiceFactory extends kotlin.jvm.internal.Lambda<MarketApi> implements kotlin.jvm.functions.Function0<MarketApi> {
    public final static ServiceFactory INSTANCE = new ServiceFactory();

    ServiceFactory() {
        super(0);
    }

    @Override
    public final MarketApi invoke() {

        Retrofit.Builder builder = new Retrofit.Builder();
        // This is read only at the first build, so later setToken calls leave the base URL
        // unchanged.
        builder.baseUrl(StockApi.INSTANCE.getToken());
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        builder.client(HttpClients.INSTANCE.getOkHttpClient());
        return builder.build().create(MarketApi.class);
    }
}
