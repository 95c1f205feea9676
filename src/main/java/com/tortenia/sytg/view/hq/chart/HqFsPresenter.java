/*
 * Starts the Fs-list request for the view's code, using the user ID and token from
 * ContextRequestHolder, and delivers the result on the Android main thread through
 * HqFsListCallback.
 */
package com.tortenia.sytg.view.hq.chart;

import android.content.Context;
import com.tortenia.sytg.net.StockApi;
import com.tortenia.sytg.view.base.ContextRequestHolder;

public final class HqFsPresenter extends ContextRequestHolder {
    private final Context context;
    private final HqFsView view;

    public final Context getContext() {
        return this.context;
    }

    public final HqFsView getView() {
        return this.view;
    }

    public final void requestFsList() {
        // HqFsListCallback registers each subscription under this same key 2, so disposing the
        // stored one first stops an earlier request that is still running from reaching the view
        // after the new one.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) getCallbacks(this).get(Integer.valueOf(2));
        if (disposable != null) {
            disposable.dispose();
        }
        StockApi.INSTANCE.fsList(getUserID(), getToken(), this.view.getCode()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HqFsListCallback(2, this));
    }

    public HqFsPresenter(Context context, HqFsView view) {
        super(context);
        this.context = context;
        this.view = view;
    }
}
