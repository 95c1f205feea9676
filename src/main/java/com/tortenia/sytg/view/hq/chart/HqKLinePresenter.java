/*
 * Starts the K-line request from the view's code, type, end index and item count, and delivers the
 * result on the Android main thread through KLineCallback.
 */
package com.tortenia.sytg.view.hq.chart;

import android.content.Context;
import com.tortenia.sytg.net.StockApi;
import com.tortenia.sytg.view.base.ContextRequestHolder;

public final class HqKLinePresenter extends ContextRequestHolder {
    private final Context context;
    private final HqKLineView view;

    public final Context getContext() {
        return this.context;
    }

    public final HqKLineView getView() {
        return this.view;
    }

    public final void requestKLine() {
        // KLineCallback registers its subscription under this same key 3, so each call first
        // cancels the previous K-line request. The view's values are read when the call is made,
        // so callers set the end index before calling.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) getCallbacks(this).get(Integer.valueOf(3));
        if (disposable != null) {
            disposable.dispose();
        }
        StockApi.INSTANCE.kLineData(getUserID(), getToken(), this.view.getCode(), this.view.getType(), this.view.getEndIndex(), this.view.getItemCount()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new KLineCallback(3, this));
    }

    public HqKLinePresenter(Context context, HqKLineView view) {
        super(context);
        this.context = context;
        this.view = view;
    }
}
