/*
 * Delivers the result of TradePresenter.loadHoldInfo. Each received RespHoldInfo goes to the
 * presenter's view through showHoldInfo. Failures show their code and message through
 * ErrorHandler, using the presenter's host context.
 */
package com.tortenia.sytg.view.sm.buysell;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespHoldInfo;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class HoldInfoObserver extends BaseNetObserver<RespHoldInfo> {
    final int requestType;
    final TradePresenter presenter;

    HoldInfoObserver(int requestType, TradePresenter presenter) {
        this.requestType = requestType;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int code, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ErrorHandler.instance.showError(this.presenter.getHostContext(), code, msg);
    }

    @Override
    public void onNext(RespHoldInfo holdInfo) {
        Intrinsics.checkParameterIsNotNull(holdInfo, "t");
        this.presenter.getView().showHoldInfo(holdInfo);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "d");
        // Registering under the request type lets the presenter dispose this subscription before
        // it starts the next hold-info load.
        this.presenter.addCallback(this.requestType, disposable);
    }
}
