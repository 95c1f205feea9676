/*
 * Receives the result of a nickname submit. It registers its subscription with the presenter under
 * its request code, shows an error on failure and hides loading on completion.
 */
package com.tortenia.sytg.view.config.userinfo.name;

import com.tortenia.sytg.net.BaseNetObserver;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class NameSubmitObserver extends BaseNetObserver<Void> {
    final int requestCode;
    final NamePresenter presenter;

    NameSubmitObserver(int i, NamePresenter namePresenter) {
        this.requestCode = i;
        this.presenter = namePresenter;
    }

    @Override
    public void onFailure(int statusCode, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.presenter.getView().showError();
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkParameterIsNotNull(d, "d");
        // Storing the disposable lets NamePresenter cancel this request when the next submit
        // starts.
        this.presenter.addCallback(this.requestCode, d);
    }

    @Override
    public void onComplete() {
        this.presenter.getView().hideLoading();
    }
}
