package com.tortenia.sytg.view.sm.buysell;

import android.content.Context;
import android.util.Log;

import com.tortenia.sytg.RecommendStockPrefs;
import com.tortenia.sytg.dao.RecommendBuyStockDao;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the recommended stocks that RecommendStocksService stored, off the main thread, for SMBuySellFragment.
 */
public final class SMBuySellPresenter {
    private final Context context;
    private final SMBuySellFragment view;

    public SMBuySellPresenter(Context context, SMBuySellFragment view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The view gets the day they are for (yyyymmdd), the stocks and the clear flag.
     */
    public final void loadRecommendStocks() {
        Observable.fromCallable(RecommendBuyStockDao.instance::getRecommendBuyStocks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stocks -> view.onRecommendLoaded(RecommendStockPrefs.INSTANCE.getBuyDay(context), stocks,
                        RecommendStockPrefs.INSTANCE.getClearFlag(context)),
                        throwable -> Log.w("SMBuySellPresenter", "Could not load recommended stocks", throwable));
    }
}
