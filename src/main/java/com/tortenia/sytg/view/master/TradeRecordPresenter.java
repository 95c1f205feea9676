/*
 * Supplies BasePresenter with the trade-record request for the user shown by its view, keeping the
 * context and view it was built with.
 */
package com.tortenia.sytg.view.master;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespTradeRecord;
import com.tortenia.sytg.util.DateTimeUtil;
import com.tortenia.sytg.view.base.BasePresenter;

import java.util.List;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 投资大咖交易记录的界面的Presenter
 */
public final class TradeRecordPresenter extends BasePresenter<RespTradeRecord> {

    private final Context context;
    private final TradeRecordView view;

    public TradeRecordPresenter(Context context, TradeRecordView view) {
        super(context, view);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(view, "view");

        this.context = context;
        this.view = view;
    }

    @Override
    public Observable<List<RespTradeRecord>> createRequest() {
        // The time range runs from a fixed early start up to the current time, so every record
        // after that start is included. Each call asks for page getPage() with 15 records per
        // page, for the id the view reports rather than the logged-in one.
        return ApiRepository.Companion.tradeRecord(getUserID(), getToken(),
                view.getUserId(), "2000-01-01 00:00:00", DateTimeUtil.instance.nowDateTime(),
                this.getPage(), 15);
    }
}
