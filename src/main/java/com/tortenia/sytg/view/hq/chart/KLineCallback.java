/*
 * Receives the result of a K-line request. It registers its subscription with HqKLinePresenter
 * under its key, sends the response to the presenter's view, and reports failures through
 * ErrorHandler with the presenter's context.
 */
package com.tortenia.sytg.view.hq.chart;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespKLineData;
import com.tortenia.sytg.util.ErrorHandler;

public final class KLineCallback extends BaseNetObserver<RespKLineData> {
    final int requestType;

    final HqKLinePresenter presenter;

    public void onFailure(int statusCode, String msg) {
        ErrorHandler.instance.showError(this.presenter.getContext(), statusCode, msg);
    }

    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // RxJava calls this before any result, so the presenter can dispose this request as soon
        // as requestKLine runs again.
        this.presenter.addCallback(this.requestType, d);
    }

    public void onNext(RespKLineData t) {
        this.presenter.getView().showKLine(t);
    }

    KLineCallback(int requestType, HqKLinePresenter presenter) {
        super();
        this.requestType = requestType;
        this.presenter = presenter;
    }
}
