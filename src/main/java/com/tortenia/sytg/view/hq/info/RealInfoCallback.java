/*
 * Network observer for one real-time info request. It records its subscription in the presenter
 * under requestCode, passes a successful RespRealInfo to the view, and reports failures through
 * ErrorHandler using the presenter's context.
 */
package com.tortenia.sytg.view.hq.info;

import io.reactivex.disposables.Disposable;
import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespRealInfo;
import com.tortenia.sytg.util.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class RealInfoCallback extends BaseNetObserver<RespRealInfo> {
    final HqStockInfoPresenter presenter;
    final int requestCode;

    RealInfoCallback(int requestCode, HqStockInfoPresenter presenter) {
        this.requestCode = requestCode;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int code, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ErrorHandler.instance.showError(HqStockInfoPresenter.access$getContext$p(presenter), code, msg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkParameterIsNotNull(d, "d");
        // Storing the Disposable here lets the next loadRealInfo call find this request and cancel
        // it, provided requestCode matches the key that loadRealInfo reads.
        presenter.addCallback(requestCode, d);
    }

    @Override
    public void onNext(RespRealInfo respRealInfo) {
        Intrinsics.checkParameterIsNotNull(respRealInfo, "t");
        // The response goes straight to the view, so this runs on whichever thread the observable
        // delivers on, which loadRealInfo sets to the main thread.
        HqStockInfoPresenter.access$getView$p(presenter).showRealInfo(respRealInfo);
    }
}
