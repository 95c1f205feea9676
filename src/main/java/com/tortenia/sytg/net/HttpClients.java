package com.tortenia.sytg.net;

import d.f.b.s;
import d.f.b.x;
import d.g_2;
import d.k.l;

import f.G;

/**
 * Two separate clients, each from its own factory, so logging and duration settings never leak
 * between them.
 */
public final class HttpClients {
    // Property metadata for the two lazily created clients
    static final l[] $$delegatedProperties = {x.a(new s(x.a(HttpClients.class), "okHttpClient", "getOkHttpClient()Lokhttp3/OkHttpClient;")), x.a(new s(x.a(HttpClients.class), "okHttpClientLongTime", "getOkHttpClientLongTime()Lokhttp3/OkHttpClient;"))};
    public static final HttpClients INSTANCE = new HttpClients();
    private static final g_2 okHttpClient = d.i_2.a(LoggingClientFactory.INSTANCE);
    private static final g_2 okHttpClientLongTime = d.i_2.a(LongTimeoutClientFactory.INSTANCE);

    private HttpClients() {
    }

    public final G getOkHttpClient() {
        g_2 lazyClient = okHttpClient;
        // Index 0 must stay the okHttpClient entry of the array.
        l property = $$delegatedProperties[0];
        return (G) lazyClient.getValue();
    }

    public final G getOkHttpClientLongTime() {
        g_2 lazyClient = okHttpClientLongTime;
        // Index 1 must stay the okHttpClientLongTime entry of the array.
        l property = $$delegatedProperties[1];
        return (G) lazyClient.getValue();
    }
}
