/*
 * Handles the market index list request. It registers its subscription with MarketPresenter under
 * its request code, passes a received list to the view, and shows failures through ErrorHandler
 * with the presenter's context.
 */
package com.tortenia.sytg.view.hq;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespMarketIndexRealListItem;
import com.tortenia.sytg.util.ErrorHandler;

import java.util.List;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class MarketIndexObserver extends BaseNetObserver {
    final int requestCode;
    final MarketPresenter presenter;

    MarketIndexObserver(int i, MarketPresenter marketPresenter) {
        this.requestCode = i;
        this.presenter = marketPresenter;
    }

    @Override
    public void onFailure(int statusCode, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ErrorHandler.instance.showError(this.presenter.getContext(), statusCode, msg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkParameterIsNotNull(d, "d");
        this.presenter.addCallback(this.requestCode, d);
    }

    @Override
    public void onNext(Object obj) {
        // The observer is raw-typed, so onNext gets an Object and casts it to the list type before
        // handing it on.
        onIndexListReceived((List) obj);
    }

    public void onIndexListReceived(List<RespMarketIndexRealListItem> t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        this.presenter.getView().showMarketIndexList(t);
    }
}
