/*
 * Builds the paged request for trade-history records. On each call it reads the date range the
 * view currently holds, so a newly picked date applies to the next request. It widens that range
 * to whole days and asks ApiRepository for the page that BasePresenter reports as current.
 */
package com.tortenia.sytg.view.sm.query.chengjiao.history;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespTradeRecord;
import com.tortenia.sytg.util.DateTimeUtil;
import com.tortenia.sytg.view.base.BasePresenter;

import java.util.List;

/**
 * 成交历史记录List界面Presenter。
 */
public final class ChengJiaoHistoryPresenter extends BasePresenter<RespTradeRecord> {
   private final     Context          appContext;
   private final     ChengJiaoHistoryView view;

   public ChengJiaoHistoryPresenter(@NonNull Context context, @NonNull ChengJiaoHistoryView view) {
      super(context, view);
      this.appContext = context;
      this.view = view;
   }

   @NonNull
   @Override
   public Observable<List<RespTradeRecord>> createRequest() {
      ApiRepository repo = ApiRepository.INSTANCE;
      // The start time goes through startOfDay and the end time through endOfDay, so picking the
      // same day for both asks for that whole day.
      String startDate = DateTimeUtil.instance.startOfDay(this.view.getStartTime());

      String endDate = DateTimeUtil.instance.endOfDay(this.view.getEndTime());

      // 15 is the page size. The page comes from the base presenter's paging state.
      return repo.tradeRecord(getUserID(), getToken(), getUserID(), startDate, endDate, getPage(), 15);
   }
}
