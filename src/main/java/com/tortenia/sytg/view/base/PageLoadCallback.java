/*
 * Takes one page of list data from a network call and pushes it to the presenter's ListPageView.
 * On subscribe it registers its Disposable with the presenter under callbackId. A page-1 result
 * replaces the shown list and later pages are appended, and the presenter's page counter moves
 * forward only after a full page. Failures end the loading state and show the error through
 * ErrorHandler, except for one specific code that is handled as an empty result.
 */
package com.tortenia.sytg.view.base;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PageLoadCallback extends BaseNetObserver {

    final int callbackId;
    final BasePresenter presenter;

    @Override
    public void onFailure(int code, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // this code finishes loading like a successful but empty response
        if (code == -9999999) {
            ListPageView view = BasePresenter.getView(this.presenter);
            view.setLoading(true);
            view = BasePresenter.getView(this.presenter);
            view.finishLoading();
            // On page 1 the list is emptied, and on later pages the shown items stay as they were.
            if (this.presenter.getPage() == 1) {
                view = BasePresenter.getView(this.presenter);
                view.setItems(new ArrayList());
            }
        } else {
            // For any other code, loading ends with setLoading(false) and the error is shown with
            // the presenter's context.
            ListPageView view = BasePresenter.getView(this.presenter);
            view.setLoading(false);
            view = BasePresenter.getView(this.presenter);
            view.finishLoading();
            ErrorHandler.instance.showError(BasePresenter.getContext(this.presenter), code, msg);
        }

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        this.presenter.addCallback(this.callbackId, d);
    }

    @Override
    public void onNext(Object t) {
        // The cast expects each emission to be a List, and anything else throws ClassCastException
        // here.
        List page = (List)t;
        this.onPageLoaded(page);
    }

    public void onPageLoaded(@NotNull List t) {
        Intrinsics.checkNotNullParameter(t, "t");
        ListPageView view = BasePresenter.getView(this.presenter);
        view.setLoading(true);
        view = BasePresenter.getView(this.presenter);
        view.finishLoading();
        ListPageView pageView;
        // Page 1 replaces whatever is shown, and any other page number appends.
        if (this.presenter.getPage() == 1) {
            pageView = BasePresenter.getView(this.presenter);
            pageView.setItems(t);
        } else {
            pageView = BasePresenter.getView(this.presenter);
            pageView.appendItems(t);
        }

        int page;
        BasePresenter owner;
        // a full page means more data may follow
        if (t.size() == 15) {
            // Example: page 2 with 15 items sets the page to 3, while 14 items leave it at 2.
            owner = this.presenter;
            page = owner.getPage();
            page += 1;
            owner.setPage(page);
        }

    }

    /**
     * callbackId is the key under which this request's Disposable is stored in the presenter.
     */
    PageLoadCallback(int callbackId, BasePresenter presenter) {
        super();
        this.callbackId = callbackId;
        this.presenter = presenter;
    }
}
