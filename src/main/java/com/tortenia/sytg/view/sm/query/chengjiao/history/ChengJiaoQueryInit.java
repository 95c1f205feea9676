package com.tortenia.sytg.view.sm.query.chengjiao.history;

import com.tortenia.sytg.view.sm.query.DatePickerPopup;

import d.f.b.k;

final class ChengJiaoQueryInit extends k<DatePickerPopup> implements d.f.a.a_2<DatePickerPopup> {
   final SMQueryChengJiaoHistoryActivity activity;

   ChengJiaoQueryInit(SMQueryChengJiaoHistoryActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final DatePickerPopup b() {
      // Builds the popup with a callback bound to this activity and shows it as soon as it is
      // created.
      return new DatePickerPopup(this.activity, new HistorySummaryCallback(this)).show();
   }
}
