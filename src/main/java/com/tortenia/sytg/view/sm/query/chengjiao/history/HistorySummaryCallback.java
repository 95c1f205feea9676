/*
 * Callback that ChengJiaoQueryInit passes to the date picker. It shows the picked time as a
 * formatted date in the matching text view and stores the time on the activity. The presenter and
 * the date click listeners read that stored time back later.
 */
package com.tortenia.sytg.view.sm.query.chengjiao.history;

import com.tortenia.sytg.util.DateTimeUtil;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Receives the date picked in the popup: index 0 is the start date, index 1 the end date.
 */
final class HistorySummaryCallback extends Lambda implements Function2 {
   final ChengJiaoQueryInit owner;

   HistorySummaryCallback(ChengJiaoQueryInit owner) {
      super(2);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object a, Object b) {
      // Function2 delivers both arguments untyped; they are unboxed here as the picker index and
      // the picked time.
      this.updateSummary(((Number)a).intValue(), ((Number)b).longValue());
      return Unit.INSTANCE;
   }

   public final void updateSummary(int index, long time) {
      // Any index other than 0 or 1 matches no case, so the call changes nothing. In both cases
      // the label and the stored time are updated together, so the text shown matches what the
      // next query uses.
      switch(index) {
         case 0:
            SMQueryChengJiaoHistoryActivity.getTvStartDate(this.owner.activity).setText(DateTimeUtil.instance.formatDate(time));
            this.owner.activity.setStartTime(time);
            break;
         case 1:
            SMQueryChengJiaoHistoryActivity.getTvEndDate(this.owner.activity).setText(DateTimeUtil.instance.formatDate(time));
            this.owner.activity.setEndTime(time);
      }

   }
}
