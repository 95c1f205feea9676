/*
 * Observes the holdings-info request and passes the response to the presenter's hold view. On
 * failure it shows the error code and message through ErrorHandler, using the presenter's context.
 */
package com.tortenia.sytg.view.sm.hold;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespHoldInfo;
import com.tortenia.sytg.util.ErrorHandler;

public final class HoldInfoRequestObserver extends BaseNetObserver<RespHoldInfo> {
    @Override
    public void onFailure(int code, String msg) {
        ErrorHandler.instance.showError(HoldPresenter.getAppContext(this.presenter), code, msg);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Registers the subscription under requestType, so that the next requestHoldInfo can
        // dispose it before starting a new request.
        this.presenter.addCallback(this.requestType, d);
    }

    @Override
    public void onNext(RespHoldInfo t) {
        HoldPresenter.getHoldView(this.presenter).showHoldInfo(t);
    }

    HoldInfoRequestObserver(int requestType, HoldPresenter presenter) {
        this.requestType = requestType;
        this.presenter = presenter;
    }

    final int requestType;
    final HoldPresenter presenter;
}
