/*
 * The flat-map function used by Model2TypeFlatTransformer: each response envelope becomes the
 * Observable built by ResponseMapper.toObservable, through one shared INSTANCE.
 */
package com.tortenia.sytg.net;

import com.tortenia.sytg.net.models.BaseRespModel;

final class RespModelFlatMapper<T, R> implements io.reactivex.functions.Function<BaseRespModel<? extends T>, io.reactivex.Observable<T>> {
    public final static RespModelFlatMapper INSTANCE = new RespModelFlatMapper();

    @Override
    public final io.reactivex.Observable<T> apply(BaseRespModel<? extends T> it) {
        return ResponseMapper.<T>toObservable(it);
    }

}
