/*
 * Fetches real-time info for the stock code that the view supplies and hands the response back to
 * the view. loadRealInfo first cancels any earlier request stored under key 1 in the
 * ContextRequestHolder callbacks. It then subscribes a RealInfoCallback, which stores its new
 * subscription under that same key.
 */
package com.tortenia.sytg.view.hq.info;

import android.content.Context;

import io.reactivex.disposables.Disposable;
import com.tortenia.sytg.net.StockApi;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class HqStockInfoPresenter extends ContextRequestHolder {
    private final Context context;
    private final HqStockInfoView view;

    public HqStockInfoPresenter(Context context, HqStockInfoView view) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.context = context;
        this.view = view;
    }

    /**
     * Static accessors that let RealInfoCallback, in this package, read the private context and
     * view.
     */
    public static final Context access$getContext$p(HqStockInfoPresenter presenter) {
        return presenter.context;
    }

    public static final HqStockInfoView access$getView$p(HqStockInfoPresenter presenter) {
        return presenter.view;
    }

    public final void loadRealInfo() {
        // Disposing the previous request stops an older response from reaching the view after a
        // newer refresh. The key 1 must match the request code given to RealInfoCallback below.
        Disposable oldDisposable = (Disposable) ContextRequestHolder.getCallbacks(this).get(1);
        if (oldDisposable != null) {
            oldDisposable.dispose();
        }
        // Results are observed on the Android main thread because the callback updates the view.
        // The user ID and token come from ContextRequestHolder.
        StockApi.INSTANCE.realInfo(getUserID(), getToken(), this.view.getCode()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RealInfoCallback(1, this));
    }
}
