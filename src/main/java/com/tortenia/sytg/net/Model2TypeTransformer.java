package com.tortenia.sytg.net;

public final class Model2TypeTransformer<T> implements c.a.p {

    @Override
    public c.a.o a(c.a.l upstream) {
        c.a.l upstream2 = upstream;
        // Error handling here is whatever ResponseMapper.toObservable does, not checkResponse.
        c.a.l observable = upstream2.b(c.a.h.b_2.c()).a(RespModelMapper.INSTANCE);
        return observable;
    }
}
