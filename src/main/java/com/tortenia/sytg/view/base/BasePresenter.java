package com.tortenia.sytg.view.base;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Loads a list page by page into a ListPageView. Pages start at 1; PageLoadCallback moves the page
 * on after a full page and replaces the list on page 1.
 */
public abstract class BasePresenter<T> extends ContextRequestHolder {

    private final Context context;
    private final ListPageView<T> view;
    private int page = 1;

    public BasePresenter(@NotNull Context context, @NotNull ListPageView<T> view) {
        super(context);
        Intrinsics.checkNotNullParameter(view, "view");
        this.context = context;
        this.view = view;
    }

    /**
     * The request for the page getPage() names.
     */
    @NotNull
    public abstract Observable<List<T>> createRequest();

    public final int getPage() {
        return this.page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void refresh() {
        this.page = 1;
        loadMore();
    }

    /**
     * Key 1 holds the page request; a pending one is disposed first.
     */
    public final void loadMore() {
        Disposable pending = getCallbacks(this).get(1);
        if (pending != null) {
            pending.dispose();
        }
        createRequest().observeOn(AndroidSchedulers.mainThread()).subscribe(new PageLoadCallback(1, this));
    }

    public static final ListPageView getView(BasePresenter presenter) {
        return presenter.view;
    }

    public static final Context getContext(BasePresenter presenter) {
        return presenter.context;
    }
}
