/*
 * Loads the three data sets of the market screen, namely the index list, the market summary and a
 * page of stock quotes, and hands each to its observer, which forwards results to MarketView. Each
 * kind of request has a fixed code, 1 for index, 2 for quotes and 3 for summary, used as its slot
 * in the inherited callback table; the observer stores its disposable there on subscribe.
 */
package com.tortenia.sytg.view.hq;

import android.content.Context;

import com.tortenia.sytg.net.StockApi;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class MarketPresenter extends ContextRequestHolder {
    private final Context context;
    private final MarketView view;

    public MarketPresenter(Context context, MarketView marketView) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(marketView, "view");
        this.context = context;
        this.view = marketView;
    }

    public final Context getContext() {
        return this.context;
    }

    public final MarketView getView() {
        return this.view;
    }

    public final void loadMarketIndex() {
        // Cancelling the request left in slot 1 means overlapping reloads never let an older
        // response overwrite a newer one.
        Disposable disposable = (Disposable) ContextRequestHolder.getCallbacks(this).get(1);
        if (disposable != null) {
            disposable.dispose();
        }
        StockApi.INSTANCE.marketIndexRealList(getUserID(), getToken()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MarketIndexObserver(1, this));
    }

    public final void loadMarketInfo() {
        Disposable disposable = (Disposable) ContextRequestHolder.getCallbacks(this).get(3);
        if (disposable != null) {
            disposable.dispose();
        }
        StockApi.INSTANCE.marketRealInfo(getUserID(), getToken()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MarketInfoObserver(3, this));
    }

    public final void loadStockQuotes() {
        Disposable disposable = (Disposable) ContextRequestHolder.getCallbacks(this).get(2);
        if (disposable != null) {
            disposable.dispose();
        }
        // The sort field, sort order and row window are read from the view at call time, so the
        // fragment's setters must run before this call.
        StockApi.INSTANCE.stockRealQuoteList(getUserID(), getToken(), this.view.getSortField(), this.view.getSortOrder(), this.view.getStartIndex(), this.view.getEndIndex()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StockQuoteObserver(2, this));
    }
}
