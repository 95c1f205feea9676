/*
 * Receives the weituo record response started by QueryPresenter.loadWeituoRecords. On subscription
 * it registers its Disposable under requestType so the next load can cancel it. Results are
 * reduced to a count for the presenter's view, and failures may be shown through ErrorHandler.
 */
package com.tortenia.sytg.view.sm.query;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespWeituoRecord;
import com.tortenia.sytg.util.ErrorHandler;

import java.util.List;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class WeituoRecordsCallback extends BaseNetObserver {
    final QueryPresenter presenter;
    final int requestType;

    WeituoRecordsCallback(int i, QueryPresenter queryPresenter) {
        super();
        this.requestType = i;
        this.presenter = queryPresenter;
    }

    @Override
    public void onFailure(int code, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // Failures carrying the code -9999999 are not shown. Any other code is passed with its
        // message to ErrorHandler, using the presenter's context.
        if (code != -9999999) {
            ErrorHandler.instance.showError(QueryPresenter.getContext(this.presenter), code, msg);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "d");
        // loadWeituoRecords creates this with requestType 1 and disposes whatever is stored under
        // key 1 before starting again.
        this.presenter.addCallback(this.requestType, disposable);
    }

    @Override
    public void onNext(Object obj) {
        handleRecords((List) obj);
    }

    public void handleRecords(List<? extends RespWeituoRecord> list) {
        Intrinsics.checkParameterIsNotNull(list, "t");
        // Only the list size reaches the view; for example, 12 records show 12, and an empty list
        // shows 0.
        QueryPresenter.getView(this.presenter).showWeituoCount(list.size());
    }
}
