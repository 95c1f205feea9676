/*
 * Builds the long-time client for HttpClients with header-and-body logging and stretched timeouts.
 * It sets no connection pool, so OkHttp's default pool applies, unlike LoggingClientFactory.
 */
package com.tortenia.sytg.net;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

final class LongTimeoutClientFactory extends kotlin.jvm.internal.Lambda<OkHttpClient> implements kotlin.jvm.functions.Function0<OkHttpClient> {
    public static final LongTimeoutClientFactory INSTANCE = new LongTimeoutClientFactory();

    LongTimeoutClientFactory() {
        super(0);
    }

    @Override
    public final OkHttpClient invoke() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(null, 1, null);
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS_BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // An unreachable host still fails after 10 seconds, while reads and writes may stall up to
        // 5 minutes before failing.
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(5L, TimeUnit.MINUTES);
        builder.writeTimeout(5L, TimeUnit.MINUTES);
        builder.addInterceptor(logging);
        return builder.build();
    }
}
