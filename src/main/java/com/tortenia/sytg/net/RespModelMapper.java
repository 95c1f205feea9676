package com.tortenia.sytg.net;

import com.tortenia.sytg.net.models.BaseRespModel;

final class RespModelMapper<T, R> implements c.a.c.f_2<BaseRespModel<? extends T>, c.a.l<T>> {
    /**
     * Stateless, so one shared instance serves every Model2TypeTransformer.
     */
    public final static RespModelMapper INSTANCE = new RespModelMapper();

    @Override
    public final c.a.l<T> apply(BaseRespModel<? extends T> it) {
        return ResponseMapper.<T>toObservable(it);
    }

}
