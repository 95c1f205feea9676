/*
 * Handles the reply to RecommendStocksService's sell-recommendation request: a success saves the
 * code list as a RecommendSellStock and records its day, with no clear flag unlike the buy side. A
 * failure is logged, and a -1 code whose message contains "token error" (case-sensitive) resets
 * the saved account.
 */
package com.tortenia.sytg.services;

import android.util.Log;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.RecommendStockPrefs;
import com.tortenia.sytg.dao.RecommendSellStockDao;
import com.tortenia.sytg.db.model.RecommendSellStock;
import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespRecommendSell;

import io.reactivex.disposables.Disposable;

import kotlin.text.StringsKt;

public final class RecommendSellCallback extends BaseNetObserver<RespRecommendSell> {
    final RecommendStocksService service;

    RecommendSellCallback(RecommendStocksService recommendStocksService) {
        this.service = recommendStocksService;
    }

    @Override
    public void onFailure(int code, String msg) {
        Log.i("RecommendStocksService", "RecommendSell error:" + msg);
        // Clear the stored user when the server rejects the token
        if (code == -1 && StringsKt.contains(msg, "token error", false)) {
            // Same reset as the buy callback: user id 0 stops RecommendStocksService from
            // requesting again.
            AccountStore.INSTANCE.saveUserInfo(this.service, 0, "");
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(RespRecommendSell t) {
        RecommendSellStockDao.instance.save(new RecommendSellStock(1, t.getCodeList()));
        RecommendStockPrefs.INSTANCE.setSellDay(this.service, t.getDgDay());
    }
}
