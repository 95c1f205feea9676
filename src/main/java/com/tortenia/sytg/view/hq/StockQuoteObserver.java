/*
 * Delivers the outcome of a quote page request. onSubscribe records its disposable with
 * MarketPresenter under the request code so loadStockQuotes can cancel it, a received page goes to
 * the view's showQuoteList, and a failure is shown by ErrorHandler using the presenter's context.
 */
package com.tortenia.sytg.view.hq;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespStockRealQuoteList;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class StockQuoteObserver extends BaseNetObserver<RespStockRealQuoteList> {
    final int requestCode;
    final MarketPresenter presenter;

    StockQuoteObserver(int i, MarketPresenter marketPresenter) {
        this.requestCode = i;
        this.presenter = marketPresenter;
    }

    @Override
    public void onFailure(int statusCode, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ErrorHandler.instance.showError(this.presenter.getContext(), statusCode, msg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkParameterIsNotNull(d, "d");
        this.presenter.addCallback(this.requestCode, d);
    }

    @Override
    public void onNext(RespStockRealQuoteList quoteList) {
        // The null check names the parameter "t", so a failure message would name t rather than
        // quoteList.
        Intrinsics.checkParameterIsNotNull(quoteList, "t");
        this.presenter.getView().showQuoteList(quoteList);
    }
}
