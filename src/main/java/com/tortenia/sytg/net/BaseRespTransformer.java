/*
 * Checks each BaseRespModel envelope and swaps it for its result: apply subscribes upstream on a
 * new thread and flat-maps through CheckResponseMapper, which calls back into checkResponse.
 */
package com.tortenia.sytg.net;

import com.tortenia.sytg.net.models.BaseRespModel;

public final class BaseRespTransformer<T> implements io.reactivex.ObservableTransformer {

    // Emits the result, or fails when the error code is set or the result is missing.
    final <T> io.reactivex.Observable<T> checkResponse(BaseRespModel<? extends T> it) {
        int errorCode = it.getErrorCode();
        // An ApiException thrown inside flatMap reaches the subscriber's onError. The code is
        // checked first, so a nonzero code wins even when a result is present.
        if (errorCode != 0) throw new ApiException(errorCode, it.getErrorMsg());
        if (it.getResult() == null)
            throw new ApiException(-9999999, it.getErrorMsg());
        io.reactivex.Observable<T> just = io.reactivex.Observable.just(it.getResult());
        return just;
    }


    @Override
    public final io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
        io.reactivex.Observable upstream2 = upstream;
        io.reactivex.Observable observable = upstream2.subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).flatMap(new CheckResponseMapper(this));
        return observable;
    }
}
