/*
 * Turns a BaseRespModel into an Observable: error code 0 yields the model's result, and any other
 * code throws ApiException carrying the server's code and message.
 */
package com.tortenia.sytg.net;

import com.tortenia.sytg.net.models.BaseRespModel;

import io.reactivex.Observable;

public final class ResponseMapper {
    private static final <T> Observable<T> unwrap(BaseRespModel<? extends T> model) {
        if (model.getErrorCode() == 0) {
            Observable observable;
            Object result = model.getResult();
            // A missing result completes without emitting
            if (result == null) {
                observable = Observable.empty();
                return observable;
            }
            observable = Observable.just(result);
            return observable;
        }
        // Thrown rather than emitted as onError; inside an RxJava operator such as flatMap the
        // throw still reaches subscribers as an error.
        throw new ApiException(model.getErrorCode(), model.getErrorMsg());
    }

    public static final Observable toObservable(BaseRespModel model) {
        return unwrap(model);
    }
}
