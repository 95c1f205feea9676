package com.tortenia.sytg.net;

import com.tortenia.sytg.net.api2.MarketApi;

import i.G;

final class ServiceFactory extends d.f.b.k<MarketApi> implements d.f.a.a_2<MarketApi> {
    public final static ServiceFactory INSTANCE = new ServiceFactory();

    ServiceFactory() {
        super(0);
    }

    @Override
    public final MarketApi b() {

        G.a_2 builder = new G.a_2();
        // The token is read each time b() runs; changing it later does not affect a service
        // already built.
        builder.a(StockApi.INSTANCE.getToken());
        builder.a(i.b.a.a_2.a());
        builder.a(i.a.a.h_2.a());
        builder.a(HttpClients.INSTANCE.getOkHttpClient2());
        return builder.a().a(MarketApi.class);
    }
}
