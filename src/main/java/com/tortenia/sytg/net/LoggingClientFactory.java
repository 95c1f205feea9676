package com.tortenia.sytg.net;

import okhttp3.OkHttpClient;

/**
 * Every client built here gets level BODY and no explicit durations. That separates it from
 * LongTimeoutClientFactory.
 */
final class LoggingClientFactory extends kotlin.jvm.internal.Lambda<OkHttpClient> implements kotlin.jvm.functions.Function0<OkHttpClient> {
    public static final LoggingClientFactory INSTANCE = new LoggingClientFactory();

    LoggingClientFactory() {
        super(0);
    }

    @Override
    public final OkHttpClient invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(null, 1, null);
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(interceptor);
        return builder.build();
    }
}
