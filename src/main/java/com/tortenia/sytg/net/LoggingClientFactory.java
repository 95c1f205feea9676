package com.tortenia.sytg.net;

import f.G;

/**
 * Every client built here gets level BODY and no explicit durations. That separates it from
 * LongTimeoutClientFactory.
 */
final class LoggingClientFactory extends d.f.b.k<G> implements d.f.a.a_2<G> {
    public static final LoggingClientFactory INSTANCE = new LoggingClientFactory();

    LoggingClientFactory() {
        super(0);
    }

    @Override
    public final G b() {
        G.a_2 builder = new G.a_2();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(null, 1, null);
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.a(interceptor);
        return builder.a();
    }
}
