/*
 * Handles the response to a buy order sent by TradePresenter.submitBuy. The response has no body,
 * so completion only hides the loading indicator, and a failure passes its code and message to
 * ErrorHandler.
 */
package com.tortenia.sytg.view.sm.buysell;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class BuyObserver extends BaseNetObserver<Void> {
    final int requestType;
    final TradePresenter presenter;

    BuyObserver(int requestType, TradePresenter presenter) {
        this.requestType = requestType;
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        this.presenter.getView().hideLoading();
    }

    @Override
    public void onFailure(int code, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ErrorHandler.instance.showError(this.presenter.getHostContext(), code, msg);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "d");
        // Stored under its request type, so the next submitBuy can dispose this subscription
        // before it sends another order.
        this.presenter.addCallback(this.requestType, disposable);
    }
}
