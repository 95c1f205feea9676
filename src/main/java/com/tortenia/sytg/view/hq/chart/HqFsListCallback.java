/*
 * Receives the result of an Fs-list request. It registers its subscription with the presenter
 * under the key it was built with, passes data to the presenter's view, and reports failures
 * through ErrorHandler with the presenter's context.
 */
package com.tortenia.sytg.view.hq.chart;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespFsList;
import com.tortenia.sytg.util.ErrorHandler;

public final class HqFsListCallback extends BaseNetObserver<RespFsList> {
    final int requestType;
    final HqFsPresenter presenter;

    HqFsListCallback(int requestType, HqFsPresenter presenter) {
        this.requestType = requestType;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int statusCode, String msg) {
        ErrorHandler.instance.showError(presenter.getContext(), statusCode, msg);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // RxJava calls onSubscribe before any result arrives, so the presenter already holds this
        // Disposable when a newer request wants to cancel it.
        presenter.addCallback(requestType, d);
    }

    @Override
    public void onNext(RespFsList t) {
        presenter.getView().showFsList(t);
    }
}
