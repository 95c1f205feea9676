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
        // Key 3 matches KLineCallback's requestType. Code, type and both indices are read from the
        // view at call time, so set them before calling.
        c.a.a.b_2 disposable = (c.a.a.b_2) getCallbacks(this).get(Integer.valueOf(3));
        if (disposable != null) {
            disposable.a();
        }
        StockApi.kLineData(getUserID(), getToken(), this.view.getCode(), this.view.getType(), this.view.getStartIndex(), this.view.getEndIndex()).a(io.reactivex.android.b.b_2.a()).a(new KLineCallback(3, this));
    }

    public HqKLinePresenter(Context context, HqKLineView view) {
        super(context);
        this.context = context;
        this.view = view;
    }
}
