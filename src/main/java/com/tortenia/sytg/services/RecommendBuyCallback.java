/*
 * Handles the reply to RecommendStocksService's buy-recommendation request: a success stores the
 * returned code list and records its day and clear flag, and a token rejection resets the saved
 * account.
 */
package com.tortenia.sytg.services;

import android.util.Log;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.RecommendStockPrefs;
import com.tortenia.sytg.dao.RecommendBuyStockDao;
import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespRecommendBuy;

import io.reactivex.disposables.Disposable;

import kotlin.text.StringsKt;

public final class RecommendBuyCallback extends BaseNetObserver<RespRecommendBuy> {
    final RecommendStocksService service;

    RecommendBuyCallback(RecommendStocksService recommendStocksService) {
        this.service = recommendStocksService;
    }

    @Override
    public void onFailure(int code, String msg) {
        Log.i("RecommendStocksService", "RecommendBuy error:" + msg);
        // Clear the stored user when the server rejects the token
        if (code == -1 && StringsKt.contains(msg, "token error", false)) {
            // User id 0 with an empty token makes RecommendStocksService return early, so no
            // further recommendation requests are sent.
            AccountStore.INSTANCE.saveUserInfo(this.service, 0, "");
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(RespRecommendBuy t) {
        // The service cleared this table before sending the request, so after this call it
        // reflects the new reply.
        RecommendBuyStockDao.instance.saveStockList(t.getCodeList());
        RecommendStockPrefs.INSTANCE.setBuyDayAndFlag(this.service, t.getDgDay(), t.getClearFlag());
    }
}
