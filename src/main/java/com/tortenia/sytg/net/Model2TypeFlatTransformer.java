package com.tortenia.sytg.net;

/**
 * In StockApi this is used only by codeList.
 */
public final class Model2TypeFlatTransformer<T> implements c.a.p {

    // Same as Model2TypeTransformer, but stays on the upstream's scheduler.
    @Override
    public c.a.o a(c.a.l upstream) {
        c.a.l upstream2 = upstream;
        c.a.l observable = upstream2.a(RespModelFlatMapper.INSTANCE);
        return observable;
    }
}
