/*
 * Wraps BaseRespTransformer.checkResponse as the RxJava Function that flatMap needs, so each
 * envelope is checked by the transformer this mapper was built with.
 */
package com.tortenia.sytg.net;

import com.tortenia.sytg.net.models.BaseRespModel;

final class CheckResponseMapper<T, R> implements io.reactivex.functions.Function<BaseRespModel<? extends T>, io.reactivex.Observable<T>> {

    CheckResponseMapper(BaseRespTransformer transformer) {
        super();
        this.transformer = transformer;
    }

    final BaseRespTransformer transformer;

    @Override
    public final io.reactivex.Observable<T> apply(BaseRespModel<? extends T> it) {
        return transformer.checkResponse(it);
    }

}
