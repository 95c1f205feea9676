/*
 * Holds two shared OkHttp clients as lazily built singletons: the first call to a getter runs the
 * matching factory and later calls return the same client. The default client logs bodies and
 * keeps no idle connections; the long-time client has a 10-second connect timeout and 5-minute
 * read and write timeouts.
 */
package com.tortenia.sytg.net;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.reflect.KProperty;

import okhttp3.OkHttpClient;

public final class HttpClients {
    // Property metadata for the two lazily created clients
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HttpClients.class), "okHttpClient", "getOkHttpClient()Lokhttp3/OkHttpClient;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HttpClients.class), "okHttpClientLongTime", "getOkHttpClientLongTime()Lokhttp3/OkHttpClient;"))};
    public static final HttpClients INSTANCE = new HttpClients();
    private static final Lazy okHttpClient = kotlin.LazyKt.lazy(LoggingClientFactory.INSTANCE);
    private static final Lazy okHttpClientLongTime = kotlin.LazyKt.lazy(LongTimeoutClientFactory.INSTANCE);

    private HttpClients() {
    }

    /**
     * Built once by LoggingClientFactory; kotlin's default lazy locks, so threads racing on the
     * first call share one client.
     */
    public final OkHttpClient getOkHttpClient() {
        Lazy lazyClient = okHttpClient;
        return (OkHttpClient) lazyClient.getValue();
    }

    public final OkHttpClient getOkHttpClientLongTime() {
        Lazy lazyClient = okHttpClientLongTime;
        return (OkHttpClient) lazyClient.getValue();
    }
}
