/*
 * Presenter that runs the two network requests of the search screen and hands their results to
 * callbacks that update the view. refresh resets the page to 1 and loadMore keeps the current
 * page, and both run the same search request. Each request first disposes the earlier one stored
 * under its own key, so only the newest search or recommendation result reaches the view.
 */
package com.tortenia.sytg.view.search;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPresenter extends ContextRequestHolder {

    public static final Companion companion = new Companion(null);

    @NonNull
    private final Context context;
    /**
     * 1-based page for the next search request. It is 1 after construction and after refresh, and
     * SearchCallback raises it by one after each full 15-row page.
     */
    private int pageNo;

    @NonNull
    private final ISearchView view;

    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void releaseCallbacks() {
        // After the base class releases the stored requests, the view's loading flag is turned off
        // and loading is finished, so no loading state is left active.
        super.releaseCallbacks();
        view.setLoading(false);
        view.finishLoading();
    }

    @NonNull
    public final Context getContext() {
        return context;
    }

    public final int getPageNo() {
        return pageNo;
    }

    @NonNull
    public final ISearchView getView() {
        return view;
    }

    public SearchPresenter(@NonNull Context context, @NonNull ISearchView view) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.context = context;
        this.view = view;
        this.pageNo = 1;
    }

    public final void loadMore() {
        req();
    }

    // Callback key 1: keyword search; any pending search is disposed first.
    private final void req() {
        Disposable disposable = (Disposable) ContextRequestHolder.getCallbacks(this).get(1);
        if (disposable != null) disposable.dispose();

        // Requests page pageNo with 15 rows per page. Results are observed on the Android main
        // thread because SearchCallback writes straight to the view.
        ApiRepository.INSTANCE.masterSearch(getUserID(), getToken(), view.getKeyword(), pageNo, 15)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchCallback(1, this));
    }

    public final void refresh() {
        pageNo = 1;
        req();
    }

    // Callback key 2: recommended masters; any pending request is disposed first.
    public final void reqRecommendMaster() {
        Disposable disposable = (Disposable) ContextRequestHolder.getCallbacks(this).get(2);

        if (disposable != null)
            disposable.dispose();

        // The 15 here matches the search page size, so the recommended list and a search page have
        // the same length.
        ApiRepository.INSTANCE
                .leaderBoard(getVersionCode(), getDeviceId(), 1, 1, 15)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecommendCallback(2, this));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
