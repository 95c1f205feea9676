/*
 * Builds the paged trade-record request behind the day list screen. The refresh and loadMore calls
 * that the activity's listeners make are inherited from BasePresenter, which also supplies the
 * user ID, token and current page. Each request covers the current calendar day, from its start to
 * its end as formatted by DateTimeUtil.
 */
package com.tortenia.sytg.view.sm.query.chengjiao.day;

import android.content.Context;

import io.reactivex.Observable;

import com.tortenia.sytg.net.models.RespTradeRecord;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.util.DateTimeUtil;
import com.tortenia.sytg.view.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class SMQueryChengJiaoDayPresenter extends BasePresenter<RespTradeRecord> {
   private final Context context;

   @Override
   public Observable<List<RespTradeRecord>> createRequest() {
      // Both bounds come from the clock when the request is built, so every refresh or load-more
      // asks about the day it runs on.
      String start = DateTimeUtil.instance.startOfDay((new Date()).getTime());
      String end = DateTimeUtil.instance.endOfDay((new Date()).getTime());
      // The page size is fixed at 15 records, and the user ID fills both the first and third
      // arguments.
      return ApiRepository.INSTANCE.tradeRecord(this.getUserID(), this.getToken(), this.getUserID(), start, end, this.getPage(), 15);
   }

   /**
    * The activity passes itself as both the context and the view.
    */
   public SMQueryChengJiaoDayPresenter(Context context, ISMQueryChengJiaoDayView view) {
      super(context, view);
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.context = context;
   }
}
