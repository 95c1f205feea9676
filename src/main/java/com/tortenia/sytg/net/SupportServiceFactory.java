package com.tortenia.sytg.net;

import com.tortenia.sytg.net.api2.UserApi;

import retrofit2.Retrofit;

/**
 * Builds the account and trade API, as ServiceFactory builds MarketApi; the base URL is
 * ApiRepository's, read when the service is first used.
 */
final class SupportServiceFactory extends kotlin.jvm.internal.Lambda<UserApi> implements kotlin.jvm.functions.Function0<UserApi> {
    public final static SupportServiceFactory INSTANCE = new SupportServiceFactory();

    SupportServiceFactory() {
        super(0);
    }

    @Override
    public final UserApi invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiRepository.INSTANCE.getToken());
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        builder.client(HttpClients.INSTANCE.getOkHttpClient());
        return builder.build().create(UserApi.class);
    }
}
