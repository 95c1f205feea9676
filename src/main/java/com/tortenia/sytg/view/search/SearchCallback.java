/*
 * Observer for one page of keyword search results. On subscribe it stores its disposable with the
 * presenter under its key. Each response writes the total count and that page's rows to the view,
 * and a full page moves the presenter's page number forward so the next loadMore asks for the
 * following page.
 */
package com.tortenia.sytg.view.search;

import androidx.annotation.NonNull;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespLeaderBoard;
import com.tortenia.sytg.net.models.RespMasterSearch;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SearchCallback extends BaseNetObserver<RespMasterSearch> {

    final int page;
    final SearchPresenter presenter;

    SearchCallback(int page, SearchPresenter presenter) {
        this.page = page;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int code, @NonNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // On failure the list is reset first: total 0, no items, loading flag off and loading
        // finished, and only then is the error shown.
        presenter.getView().setTotal(0);
        presenter.getView().setItems(new ArrayList<>());
        presenter.getView().setLoading(false);
        presenter.getView().finishLoading();

        ErrorHandler.instance.showError(presenter.getContext(), code, msg);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        Intrinsics.checkParameterIsNotNull(d, "d");
        presenter.addCallback(page, d);
    }

    @Override
    public void onNext(@NonNull RespMasterSearch t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        presenter.getView().setLoading(true);
        presenter.getView().finishLoading();
        presenter.getView().setTotal(t.getCount());

        List<RespLeaderBoard> masterList = t.getMasterList();
        // A missing list counts as an empty page, so page 1 clears the view and later pages append
        // nothing.
        if (masterList == null) masterList = new ArrayList<>();

        // Page 1, as set by refresh, replaces the rows, and later pages append: page 2 adds rows
        // 16 to 30 after the first 15.
        if (presenter.getPageNo() == 1) {
            presenter.getView().setItems(masterList);
        } else {
            presenter.getView().appendItems(masterList);
        }

        // A full page means more results may follow.
        if (masterList.size() == 15) {
            // With fewer than 15 rows pageNo stays unchanged, so the next request asks for the
            // same page number again.
            presenter.setPageNo(presenter.getPageNo() + 1);
        }
    }
}
