/*
 * Builds the paged request for the historical weituo record list. The view's start and end times
 * become day-bound strings through DateTimeUtil. These strings go to weituoRecordFirst together
 * with the user's id and token, the current page and a page size of 15.
 */
package com.tortenia.sytg.view.sm.query.weituo.history;

import android.content.Context;

import io.reactivex.Observable;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespWeituoRecord;
import com.tortenia.sytg.util.DateTimeUtil;
import com.tortenia.sytg.view.base.BasePresenter;

import java.util.List;

public final class WeituoHistoryPresenter extends BasePresenter<RespWeituoRecord> {

    private final Context context;
    private final WeituoHistoryView view;

    public WeituoHistoryPresenter(Context context, WeituoHistoryView view) {
        super(context, view);
        this.context = context;
        this.view = view;
    }

    @Override
    public Observable<List<RespWeituoRecord>> createRequest() {

        // The start goes through startOfDay and the end through endOfDay, so picking the same date
        // for both still covers that day rather than a single instant.
        String startTime = DateTimeUtil.instance.startOfDay(view.getStartTime());
        String endTime = DateTimeUtil.instance.endOfDay(view.getEndTime());
        return ApiRepository.INSTANCE.weituoRecordFirst(
                getUserID(),
                getToken(),
                getUserID(),
                startTime,
                endTime,
                getPage(),
                15
        );
    }
}
