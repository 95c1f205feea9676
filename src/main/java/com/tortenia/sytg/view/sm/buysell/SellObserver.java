/*
 * Handles the bodiless response to a sell order sent by TradePresenter.submitSell. Completion
 * hides the loading indicator, and a failure passes its code and message to ErrorHandler with the
 * presenter's host context.
 */
package com.tortenia.sytg.view.sm.buysell;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class SellObserver extends BaseNetObserver<Void> {
    final int requestType;
    final TradePresenter presenter;

    SellObserver(int requestType, TradePresenter presenter) {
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
        // Kept under its request type, so the next submitSell can dispose it before sending
        // another order.
        this.presenter.addCallback(this.requestType, disposable);
    }
}
