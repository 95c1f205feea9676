/*
 * Observer for the recommended-masters request. On subscribe it stores its disposable with the
 * presenter under the key it was built with, each emitted list goes to the view's showMasters, and
 * a failure either clears that list or is reported through the shared error handler.
 */
package com.tortenia.sytg.view.search;

import androidx.annotation.NonNull;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespLeaderBoard;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RecommendCallback extends BaseNetObserver {

    final int page;

    final SearchPresenter presenter;

    RecommendCallback(int page, SearchPresenter presenter) {
        this.page = page;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int code, @NonNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // Code -9999999 is answered with an empty recommended list instead of an error message;
        // every other code goes to ErrorHandler.
        if (code == -9999999) {
            presenter.getView().showMasters(CollectionsKt.emptyList());
        } else {
            ErrorHandler.instance.showError(presenter.getContext(), code, msg);
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        Intrinsics.checkParameterIsNotNull(d, "d");
        // The presenter passes key 2, so a later reqRecommendMaster can find and dispose this
        // subscription.
        presenter.addCallback(page, d);
    }

    @Override
    public void onNext(Object t) {
        showMasters((List) t);
    }

    public void showMasters(@NonNull List<RespLeaderBoard> t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        presenter.getView().showMasters(t);
    }
}
