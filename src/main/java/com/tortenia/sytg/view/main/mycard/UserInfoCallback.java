/*
 * Receives the user-info response for MyCardPresenter. onSubscribe stores the request's Disposable
 * in the presenter under requestIndex, which lets the next loadUserInfo call cancel it. onNext
 * passes the parsed RespUserInfo to the presenter's view, on the main thread because of the
 * presenter's observeOn. onFailure shows the error code and message through ErrorHandler, using
 * the presenter's context.
 */
package com.tortenia.sytg.view.main.mycard;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespUserInfo;
import com.tortenia.sytg.util.ErrorHandler;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoCallback extends BaseNetObserver<RespUserInfo> {

    final int requestIndex;
    final MyCardPresenter presenter;

    UserInfoCallback(int i, MyCardPresenter presenter) {
        requestIndex = i;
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
        presenter.addCallback(requestIndex, disposable);
    }

    @Override
    public void onNext(RespUserInfo t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        MyCardPresenter.getView(presenter).onUserInfo(t);
    }
}
