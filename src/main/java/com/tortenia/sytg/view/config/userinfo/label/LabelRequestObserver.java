/*
 * Observer for one label save. It stores its subscription under the request id so the presenter
 * can cancel it, and it reports failure or completion to the presenter's view.
 */
package com.tortenia.sytg.view.config.userinfo.label;

import com.tortenia.sytg.net.BaseNetObserver;

import kotlin.jvm.internal.Intrinsics;

public final class LabelRequestObserver extends BaseNetObserver<Void> {
    LabelRequestObserver(int requestID, LabelPresenter presenter, String label) {
        super();
        this.requestID = requestID;
        this.presenter = presenter;
        this.label = label;
    }

    @Override
    public void onFailure(int code, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // The failure code and message are not shown to the user; every failure only calls
        // showError.
        presenter.getView().showError();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        Intrinsics.checkParameterIsNotNull(d, "d");
        presenter.addCallback(requestID, d);
    }

    @Override
    public void onComplete() {
        presenter.getView().hideLoading();
    }

    final int requestID;
    final String label;
    final LabelPresenter presenter;
}
