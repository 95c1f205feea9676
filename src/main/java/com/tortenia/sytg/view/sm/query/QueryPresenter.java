/*
 * Loads today's record counts for the query screen. Each load method cancels any earlier request
 * of its kind, builds start-of-day and end-of-day strings for the current time, and calls
 * ApiRepository. It then delivers the result on the Android main thread to a callback object. The
 * callbacks register their Disposable with this presenter under a fixed key (1 for weituo, 2 for
 * chengjiao) and push a list size into the QueryResultView.
 */
package com.tortenia.sytg.view.sm.query;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.util.DateTimeUtil;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class QueryPresenter extends ContextRequestHolder {
    private final Context context;
    private final QueryResultView view;

    public QueryPresenter(Context context, QueryResultView queryResultView) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(queryResultView, "view");
        this.context = context;
        this.view = queryResultView;
    }

    public static final Context getContext(QueryPresenter presenter) {
        // The static accessors let the same-package callbacks reach the context for error display
        // and the view for results.
        return presenter.context;
    }

    public static final QueryResultView getView(QueryPresenter presenter) {
        return presenter.view;
    }

    public final void loadWeituoRecords() {
        // Key 1 must match the requestType WeituoRecordsCallback is given below. Disposing the
        // previous request first means a slow earlier response cannot overwrite the newer count.
        Disposable disposable = (Disposable) ContextRequestHolder.getCallbacks(this).get(Integer.valueOf(1));
        if (disposable != null) {
            disposable.dispose();
        }
        // Both bounds are derived from the current time, so the query covers the present calendar
        // day as DateTimeUtil defines it.
        String startOfDay = DateTimeUtil.instance.startOfDay(new Date().getTime());
        String endOfDay = DateTimeUtil.instance.endOfDay(new Date().getTime());
        // The user ID is passed twice along with the token, and 1 and 50 are the last two
        // arguments. The count shown is the size of the list returned for these arguments.
        ApiRepository.INSTANCE.weituoRecordFirst(getUserID(), getToken(), getUserID(), startOfDay, endOfDay, 1, 50)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeituoRecordsCallback(1, this));
    }

    public final void loadChengJiaoRecords() {
        // Key 2 pairs with ChengJiaoRecordsCallback's requestType, so repeated loads cancel the
        // previous trade-record request.
        Disposable disposable = (Disposable) ContextRequestHolder.getCallbacks(this).get(Integer.valueOf(2));
        if (disposable != null) {
            disposable.dispose();
        }
        String startOfDay = DateTimeUtil.instance.startOfDay(new Date().getTime());
        String endOfDay = DateTimeUtil.instance.endOfDay(new Date().getTime());
        // tradeRecord takes the same user, token, day bounds and 1, 50 arguments as the weituo
        // call. Only the endpoint and the callback differ.
        ApiRepository.INSTANCE.tradeRecord(getUserID(), getToken(), getUserID(), startOfDay, endOfDay, 1, 50)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChengJiaoRecordsCallback(2, this));
    }
}
