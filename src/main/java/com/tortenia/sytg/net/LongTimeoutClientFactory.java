package com.tortenia.sytg.net;

import f.G;

import java.util.concurrent.TimeUnit;

/**
 * Sets one 10-second and two 5-minute durations before adding logging. Five minutes is 300,000 ms.
 */
final class LongTimeoutClientFactory extends d.f.b.k<G> implements d.f.a.a_2<G> {
    public static final LongTimeoutClientFactory INSTANCE = new LongTimeoutClientFactory();

    LongTimeoutClientFactory() {
        super(0);
    }

    @Override
    public final G b() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(null, 1, null);
        // Level HEADERS_BODY here versus BODY in LoggingClientFactory.
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS_BODY);
        G.a_2 builder = new G.a_2();
        builder.a(10L, TimeUnit.SECONDS);
        builder.b(5L, TimeUnit.MINUTES);
        builder.c(5L, TimeUnit.MINUTES);
        builder.a(logging);
        return builder.a();
    }
}
