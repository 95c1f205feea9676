/*
 * Presenter of the buy/sell screen. It loads quotes, holdings and local stock info, sends buy or
 * sell orders, and passes the results to a TradeView. Before each network call it disposes the
 * pending subscription of that request type (1 quote, 2 buy, 3 sell, 4 hold info), which
 * ContextRequestHolder keeps. It then subscribes a matching observer on the Android main thread,
 * and that observer registers itself under the same type. Order input is read from the view at the
 * moment of the call.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.content.Context;

import com.tortenia.sytg.dao.StockInfoDao;
import com.tortenia.sytg.db.model.StockInfo;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.StockApi;
import com.tortenia.sytg.net.api.StockFormatKt;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class TradePresenter extends ContextRequestHolder {
    private final Context context;
    private final TradeView view;

    public TradePresenter(Context context, TradeView view) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.context = context;
        this.view = view;
    }

    public final Context getHostContext() {
        return this.context;
    }

    public final TradeView getView() {
        return this.view;
    }

    public final void loadHoldInfo() {
        // Disposing the previous hold-info request first means that only the newest one can still
        // reach the view.
        Disposable disposable = (Disposable)ContextRequestHolder.getCallbacks(this).get(4);
        if(disposable != null) {
            disposable.dispose();
        }

        // observeOn the main thread lets HoldInfoObserver update the view directly.
        ApiRepository.INSTANCE.holdInfo(this.getUserID(), this.getToken(), this.getUserID()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HoldInfoObserver(4, this));
    }

    public final void loadQuote() {
        Disposable disposable = (Disposable)ContextRequestHolder.getCallbacks(this).get(1);
        if(disposable != null) {
            disposable.dispose();
        }

        // The view's code gets a prefix added for the quote request, while loadStockInfo removes
        // the prefix for its local database lookup.
        StockApi.INSTANCE.realQuote(StockFormatKt.addStockPrefix(this.view.getStockCode())).observeOn(AndroidSchedulers.mainThread()).subscribe(new QuoteObserver(1, this));
    }

    public final void loadStockInfo(String stockCode) {
        Intrinsics.checkParameterIsNotNull(stockCode, "stockCode");
        // Runs the database lookup on the calling thread. When there is no match, the view is left
        // unchanged.
        StockInfo info = StockInfoDao.instance.findByCode(StockFormatKt.removeStockPrefix(stockCode));
        if(info != null) {
            this.view.showStockInfo(info);
        }

    }

    public final void submitBuy() {
        Disposable disposable = (Disposable)ContextRequestHolder.getCallbacks(this).get(2);
        if(disposable != null) {
            disposable.dispose();
        }

        // Code, price and volume are read from the view when the order is sent, not when the hint
        // popup was shown.
        ApiRepository.INSTANCE.buy(this.getUserID(), this.getToken(), StockFormatKt.addStockPrefix(this.view.getStockCode()), this.view.getPrice(), this.view.getVolume(), 1).observeOn(AndroidSchedulers.mainThread()).subscribe(new BuyObserver(2, this));
    }

    public final void submitSell() {
        Disposable disposable = (Disposable)ContextRequestHolder.getCallbacks(this).get(3);
        if(disposable != null) {
            disposable.dispose();
        }

        ApiRepository.INSTANCE.sell(this.getUserID(), this.getToken(), StockFormatKt.addStockPrefix(this.view.getStockCode()), this.view.getPrice(), this.view.getVolume(), 1).observeOn(AndroidSchedulers.mainThread()).subscribe(new SellObserver(3, this));
    }
}
