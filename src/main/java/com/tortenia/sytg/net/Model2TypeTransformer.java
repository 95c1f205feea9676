/*
 * Subscribes the upstream on a new thread, then flat-maps each response envelope through
 * RespModelMapper.INSTANCE into the Observable that ResponseMapper.toObservable builds.
 */
package com.tortenia.sytg.net;

public final class Model2TypeTransformer<T> implements io.reactivex.ObservableTransformer {

    @Override
    public io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
        io.reactivex.Observable upstream2 = upstream;
        io.reactivex.Observable observable = upstream2.subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).flatMap(RespModelMapper.INSTANCE);
        return observable;
    }
}
