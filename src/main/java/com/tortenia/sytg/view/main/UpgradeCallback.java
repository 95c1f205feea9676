/*
 * Observer for the app upgrade request. It registers its subscription with the MainPresenter under
 * its request id, so a later checkUpgrade can dispose it, and it forwards each response to the
 * presenter's view.
 */
package com.tortenia.sytg.view.main;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespAppUpgrade;

public final class UpgradeCallback extends BaseNetObserver<RespAppUpgrade> {
    final MainPresenter presenter;
    final int requestId;

    UpgradeCallback(int i, MainPresenter mainPresenter) {
        this.requestId = i;
        this.presenter = mainPresenter;
    }

    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(disposable, "d");
        this.presenter.addCallback(this.requestId, disposable);
    }

    /**
     * Failures are dropped here, so a failed upgrade check never reaches the view.
     */
    public void onFailure(int i, String str) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str, "msg");
    }

    public void onNext(RespAppUpgrade respAppUpgrade) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(respAppUpgrade, "t");
        this.presenter.getView().onAppUpgrade(respAppUpgrade);
    }
}
