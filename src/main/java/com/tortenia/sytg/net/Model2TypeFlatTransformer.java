package com.tortenia.sytg.net;

/**
 * In StockApi this is used only by codeList.
 */
public final class Model2TypeFlatTransformer<T> implements io.reactivex.ObservableTransformer {

    // Same as Model2TypeTransformer, but stays on the upstream's scheduler.
    @Override
    public io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
        io.reactivex.Observable upstream2 = upstream;
        io.reactivex.Observable observable = upstream2.flatMap(RespModelFlatMapper.INSTANCE);
        return observable;
    }
}
