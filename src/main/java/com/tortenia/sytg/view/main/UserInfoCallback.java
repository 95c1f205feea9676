/*
 * This observer handles the user-info request. On subscribe it registers its Disposable with the
 * presenter under requestId, so a later loadUserInfo can cancel it. A successful response goes to
 * the presenter's view, and a failure goes to ErrorHandler with the presenter's context.
 */
package com.tortenia.sytg.view.main;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespUserInfo;
import com.tortenia.sytg.util.ErrorHandler;

public final class UserInfoCallback extends BaseNetObserver<RespUserInfo> {
    final int requestId;
    final MyPresenter presenter;

    @Override
    public void onFailure(int code, String msg) {
        ErrorHandler.instance.showError(MyPresenter.getContext(this.presenter), code, msg);
    }

    @Override
    public void onNext(RespUserInfo respUserInfo) {
        MyPresenter.getView(this.presenter).onUserInfo(respUserInfo);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        this.presenter.addCallback(this.requestId, disposable);
    }

    UserInfoCallback(int requestId, MyPresenter presenter) {
        super();
        this.requestId = requestId;
        this.presenter = presenter;
    }
}
