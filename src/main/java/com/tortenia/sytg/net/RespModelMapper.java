/*
 * The flat-map function used by Model2TypeTransformer. It hands each envelope to
 * ResponseMapper.toObservable, as RespModelFlatMapper does, through a shared INSTANCE.
 */
package com.tortenia.sytg.net;

import com.tortenia.sytg.net.models.BaseRespModel;

final class RespModelMapper<T, R> implements io.reactivex.functions.Function<BaseRespModel<? extends T>, io.reactivex.Observable<T>> {
    public final static RespModelMapper INSTANCE = new RespModelMapper();

    @Override
    public final io.reactivex.Observable<T> apply(BaseRespModel<? extends T> it) {
        return ResponseMapper.<T>toObservable(it);
    }

}
