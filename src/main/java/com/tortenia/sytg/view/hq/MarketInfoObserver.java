/*
 * Handles the market summary request. Its subscription is stored with MarketPresenter under the
 * request code so a later load can cancel it, each received RespMarketRealInfo goes to the view,
 * and failures go to ErrorHandler with the status code and message.
 */
package com.tortenia.sytg.view.hq;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespMarketRealInfo;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class MarketInfoObserver extends BaseNetObserver<RespMarketRealInfo> {
    final int requestCode;
    final MarketPresenter presenter;

    MarketInfoObserver(int i, MarketPresenter marketPresenter) {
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
    public void onNext(RespMarketRealInfo t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        // Runs on the main thread, because the presenter applies observeOn before subscribing.
        this.presenter.getView().showMarketInfo(t);
    }
}
