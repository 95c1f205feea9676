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
        // Key 2 matches the requestType given to HqFsListCallback, so this finds the previous
        // fs-list request's handle and calls a() on it before issuing another.
        c.a.a.b_2 disposable = (c.a.a.b_2) getCallbacks(this).get(Integer.valueOf(2));
        if (disposable != null) {
            disposable.a();
        }
        StockApi.fsList(getUserID(), getToken(), this.view.getCode()).a(io.reactivex.android.b.b_2.a()).a(new HqFsListCallback(2, this));
    }

    public HqFsPresenter(Context context, HqFsView view) {
        super(context);
        this.context = context;
        this.view = view;
    }
}
