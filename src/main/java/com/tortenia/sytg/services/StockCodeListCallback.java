/*
 * Receives the stock code list reply and passes its codes to StockInfoSaver; failures are only
 * logged, and the subscription handle is dropped, so the request cannot be cancelled from here.
 */
package com.tortenia.sytg.services;

import android.util.Log;

import com.tortenia.sytg.dao.StockInfoSaver;
import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespCodeList;

import io.reactivex.disposables.Disposable;

public final class StockCodeListCallback extends BaseNetObserver<RespCodeList> {
    StockCodeListCallback() {
    }

    @Override
    public void onFailure(int code, String msg) {
        Log.i("StockCodeListService", "error:" + msg);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(RespCodeList t) {
        StockInfoSaver.INSTANCE.saveStockInfo(t.getCodeList());
    }
}
