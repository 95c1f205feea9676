package com.tortenia.sytg.net;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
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
        // No idle connection is kept. OkHttp 3.14 hands a connection that a disposed request has just let go of to the
        // next request while the dispose still closes its socket, and it retries a new connection that failed this way
        // forever: the request that replaced the disposed one (e.g. a presenter's reload) then never ends.
        builder.connectionPool(new ConnectionPool(0, 1L, TimeUnit.SECONDS));
        return builder.build();
    }
}
