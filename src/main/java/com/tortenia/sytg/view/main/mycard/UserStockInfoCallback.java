/*
 * Receives the stock-info response for MyCardPresenter. The Disposable is registered in the
 * presenter under the slot given at construction, so the next loadUserStockInfo can cancel this
 * request. A successful RespUserStockInfo goes to the view's onUserStockInfo, while failures show
 * their code and message through ErrorHandler with the presenter's context.
 */
package com.tortenia.sytg.view.main.mycard;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespUserStockInfo;
import com.tortenia.sytg.util.ErrorHandler;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class UserStockInfoCallback extends BaseNetObserver<RespUserStockInfo> {

    /**
     * Slot in the presenter's request table; MyCardPresenter passes 2, the same slot it disposes
     * before starting a new stock load.
     */
    final int type;
    final MyCardPresenter presenter;

    UserStockInfoCallback(int i, MyCardPresenter presenter) {
        type = i;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int i, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ErrorHandler.instance.showError(MyCardPresenter.getContext(presenter), i, msg);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "d");
        presenter.addCallback(type, disposable);
    }

    @Override
    public void onNext(RespUserStockInfo t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        MyCardPresenter.getView(presenter).onUserStockInfo(t);
    }
}
