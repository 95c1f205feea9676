package com.tortenia.sytg.net;

import com.tortenia.sytg.net.models.BaseRespModel;

final class RespModelFlatMapper<T, R> implements c.a.c.f_2<BaseRespModel<? extends T>, c.a.l<T>> {
    /**
     * Same body as RespModelMapper; only Model2TypeFlatTransformer uses it.
     */
    public final static RespModelFlatMapper INSTANCE = new RespModelFlatMapper();

    @Override
    public final c.a.l<T> apply(BaseRespModel<? extends T> it) {
        return ResponseMapper.<T>toObservable(it);
    }

}
