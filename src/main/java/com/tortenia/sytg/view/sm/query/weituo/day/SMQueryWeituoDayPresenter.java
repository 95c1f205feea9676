/*
 * Presenter for the day's weituo records list. Each request ignores any chosen range and spans the
 * current day, and it fetches one page through ApiRepository.weituoRecordFirst.
 * SMQueryWeituoDayActivity creates it with itself as both context and view, and its refresh-layout
 * listeners call refresh and loadMore on it.
 */
package com.tortenia.sytg.view.sm.query.weituo.day;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespWeituoRecord;
import com.tortenia.sytg.util.DateTimeUtil;
import com.tortenia.sytg.view.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

/**
 * 模拟盘.查询.当日委托Presenter。
 */
public final class SMQueryWeituoDayPresenter extends BasePresenter<RespWeituoRecord> {
   private final     Context        appContext;
   private final     ISMQueryWeituoDayView view;

   public SMQueryWeituoDayPresenter(@NonNull Context context, @NonNull ISMQueryWeituoDayView view) {
      super(context, view);
      // Both of these checks throw at construction if either argument is null.
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.appContext = context;
      this.view = view;
   }

   @NonNull
   @Override
   public Observable<List<RespWeituoRecord>> createRequest() {
      ApiRepository repo = ApiRepository.INSTANCE;
      // The range is taken from the clock on every call, so a page requested after midnight asks
      // for the new day.
      String startDate = DateTimeUtil.instance.startOfDay(
              (new Date().getTime()));
      String endDate = DateTimeUtil.instance.endOfDay(
              (new Date().getTime()));
      // Same page size of 15 as the trade history query. The page comes from base paging.
      return repo.weituoRecordFirst(getUserID(), getToken(), getUserID(), startDate, endDate, getPage(), 15);
   }
}
