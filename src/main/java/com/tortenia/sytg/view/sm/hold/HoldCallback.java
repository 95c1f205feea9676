/*
 * Network observer for one hold-info request made by HoldSubPresenter. On subscribe it stores its
 * Disposable in the presenter under its request code, which lets the next loadData cancel it. Each
 * response goes to the presenter's HoldView. Failures go to ErrorHandler with the status code and
 * message, using the presenter's context.
 */
package com.tortenia.sytg.view.sm.hold;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespHoldInfo;
import com.tortenia.sytg.util.ErrorHandler;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class HoldCallback extends BaseNetObserver<RespHoldInfo> {
    final int requestCode;
    final HoldSubPresenter presenter;

    HoldCallback(int requestCode, HoldSubPresenter presenter) {
        super();
        this.requestCode = requestCode;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int statusCode, @NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ErrorHandler.instance.showError(presenter.getContext(), statusCode, msg);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        Intrinsics.checkParameterIsNotNull(d, "d");
        presenter.addCallback(requestCode, d);
    }

    @Override
    public void onNext(@NotNull RespHoldInfo t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        presenter.getView().onHoldInfoLoaded(t);
    }
}
