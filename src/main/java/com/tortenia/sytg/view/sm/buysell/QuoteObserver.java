package com.tortenia.sytg.view.sm.buysell;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RealQuote;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the quote request. Both success and failure end in showQuote, so the view is always
 * updated.
 */
public final class QuoteObserver extends BaseNetObserver<RealQuote> {
    final int requestType;
    final TradePresenter presenter;

    QuoteObserver(int requestType, TradePresenter presenter) {
        this.requestType = requestType;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int code, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // On failure the view gets a quote of zeros and empty texts instead of an error message. This
        // replaces whatever quote it showed before.
        this.presenter.getView().showQuote(new RealQuote());
    }

    @Override
    public void onNext(RealQuote quote) {
        Intrinsics.checkParameterIsNotNull(quote, "t");
        this.presenter.getView().showQuote(quote);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "d");
        // Stores the subscription under slot 1, which loadQuote disposes before its next request.
        this.presenter.addCallback(this.requestType, disposable);
    }
}
