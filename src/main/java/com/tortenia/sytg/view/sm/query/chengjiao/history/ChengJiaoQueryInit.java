/*
 * Function0 that creates a DatePickerPopup on the history activity, attaches a
 * HistorySummaryCallback to receive the picked dates, and returns what show() returns.
 */
package com.tortenia.sytg.view.sm.query.chengjiao.history;

import com.tortenia.sytg.view.sm.query.DatePickerPopup;

import kotlin.jvm.internal.Lambda;

final class ChengJiaoQueryInit extends Lambda<DatePickerPopup> implements kotlin.jvm.functions.Function0<DatePickerPopup> {
   final SMQueryChengJiaoHistoryActivity activity;

   ChengJiaoQueryInit(SMQueryChengJiaoHistoryActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final DatePickerPopup invoke() {
      return new DatePickerPopup(this.activity, new HistorySummaryCallback(this)).show();
   }
}
