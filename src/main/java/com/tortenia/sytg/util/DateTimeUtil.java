/*
 * Formats, parses and tests times against the device's default time zone and locale, exposed
 * through a stateless singleton. Each formatting method builds its own SimpleDateFormat.
 * startOfDay, endOfDay and today feed adjusted Calendar values into formatDateTime or formatDate.
 * isTradingTime first requires isTradingDay and then checks the clock against two daily sessions.
 */
package com.tortenia.sytg.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateTimeUtil {
   public static final DateTimeUtil instance = new DateTimeUtil();

   private DateTimeUtil() {
   }

   /**
    * Returns the text after the first space, or the whole string when there is no space, so "a b
    * c" gives "b c".
    */
   public final String afterSpace(String time) {
      Intrinsics.checkParameterIsNotNull(time, "time");
      String result = time;
      int index = StringsKt.indexOf((CharSequence)time, " ", 0, false);
      if(index >= 0) {
         result = time.substring(index + 1);
         Intrinsics.checkExpressionValueIsNotNull(result, "(this as java.lang.String).substring(startIndex)");
      }

      return result;
   }

   /**
    * Counterpart of afterSpace: "a b c" gives "a", and a string without a space comes back
    * unchanged.
    */
   public final String beforeSpace(String time) {
      Intrinsics.checkParameterIsNotNull(time, "time");
      String result = time;
      int index = StringsKt.indexOf((CharSequence)time, ' ', 0, false);
      if(index >= 0) {
         result = time.substring(0, index);
         Intrinsics.checkExpressionValueIsNotNull(result, "(this as java.lang.Strin…ing(startIndex, endIndex)");
      }

      return result;
   }

   public final String endOfDay(long millis) {
      Calendar calendar = Calendar.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
      calendar.setTimeInMillis(millis);
      // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND. Milliseconds keep their
      // old value, which the second-precision output hides.
      calendar.set(11, 23);
      calendar.set(12, 59);
      calendar.set(13, 59);
      return this.formatDateTime(calendar.getTimeInMillis());
   }

   public final String formatDate(long millis) {
      // Creating a new formatter on each call means no SimpleDateFormat instance, which keeps
      // mutable state, is shared between callers.
      String formatted = (new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())).format(new Date(millis));
      Intrinsics.checkExpressionValueIsNotNull(formatted, "dateFormat.format(date)");
      return formatted;
   }

   public final String formatDateTime(long millis) {
      String formatted = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).format(new Date(millis));
      Intrinsics.checkExpressionValueIsNotNull(formatted, "dateFormat.format(date)");
      return formatted;
   }

   public final String formatMonthDayTime(long millis) {
      String formatted = (new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())).format(new Date(millis));
      Intrinsics.checkExpressionValueIsNotNull(formatted, "dateFormat.format(date)");
      return formatted;
   }

   public final String formatTime(long millis) {
      String formatted = (new SimpleDateFormat("HH:mm:ss", Locale.getDefault())).format(new Date(millis));
      Intrinsics.checkExpressionValueIsNotNull(formatted, "dateFormat.format(date)");
      return formatted;
   }

   public final boolean isAfterThreePm() {
      boolean result = false;
      // Field 11 is HOUR_OF_DAY, so this returns true from 15:00 local time until midnight.
      if(Calendar.getInstance().get(11) >= 15) {
         result = true;
      }

      return result;
   }

   public final boolean isTradingDay() {
      boolean defaultResult = false;
      Calendar calendar = Calendar.getInstance();
      // Field 7 is DAY_OF_WEEK, where 7 is Saturday and 1 is Sunday; both leave the result false.
      int value = calendar.get(7);
      boolean result = defaultResult;
      // Weekends and the listed month-day holidays are not trading days
      if(value != 7) {
         if(value == 1) {
            result = defaultResult;
         } else {
            value = calendar.get(2);
            // MONTH (field 2) is zero-based, so month index 4 with DAY_OF_MONTH (field 5) 1 gives
            // (4 + 1) * 100 + 1 = 501.
            value = (value + 1) * 100 + calendar.get(5);
            // Membership is a substring test on the comma-separated list, negated so that a listed
            // value such as 501 yields false.
            result = StringsKt.contains((CharSequence)"405,501,502,503,607,913,1001,1002,1003,1004,1005,1006,1007", (CharSequence)String.valueOf(value), false) ^ true;
         }
      }

      return result;
   }

   public final boolean isTradingTime() {
      boolean tradingDay = this.isTradingDay();
      boolean defaultResult = false;
      boolean result = defaultResult;
      if(tradingDay) {
         Calendar calendar = Calendar.getInstance();
         int hour = calendar.get(11);
         int time = calendar.get(12);
         calendar.get(7);
         // Hour and minute are packed as hour * 100 + minute, so 14:05 becomes 1405. Both ranges,
         // 930–1130 and 1300–1500, include their ends, so 11:30 and 15:00 count as trading time
         // but 12:00 does not.
         time += hour * 100;
         if(930 <= time && 1130 >= time) {
            result = true;
         } else {
            result = defaultResult;
            if(1300 <= time) {
               result = defaultResult;
               if(1500 >= time) {
                  result = true;
               }
            }
         }
      }

      return result;
   }

   public final long parseTimestamp(String time) {
      try {
         Intrinsics.checkParameterIsNotNull(time, "time");
         // The text must match yyyy-MM-dd HH:mm:ss and is read in the default time zone; a
         // mismatch makes parse throw ParseException.
         Date date = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).parse(time);
         Intrinsics.checkExpressionValueIsNotNull(date, "dateFormat.parse(time)");
         return date.getTime();
      } catch (Throwable e) {
         // rethrow throws the caught exception itself, so callers get the original exception
         // unwrapped even when it is checked and undeclared. The throw keyword only satisfies
         // Java's rule that the method must end with a return or a throw.
         throw rethrow(e);
      }
   }

   public final String nowDateTime() {
      String formatted = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).format(new Date());
      Intrinsics.checkExpressionValueIsNotNull(formatted, "dateFormat.format(date)");
      return formatted;
   }

   public final String startOfDay(long millis) {
      Calendar calendar = Calendar.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
      calendar.setTimeInMillis(millis);
      // Moves the time to 00:00:00 on the same calendar day; leftover milliseconds are dropped by
      // the output format.
      calendar.set(11, 0);
      calendar.set(12, 0);
      calendar.set(13, 0);
      return this.formatDateTime(calendar.getTimeInMillis());
   }

   public final String today() {
      return this.formatDate((new Date()).getTime());
   }

   public final int todayAsInt() {
      Calendar calendar = Calendar.getInstance();
      int year = calendar.get(1);
      int month = calendar.get(2);
      int day = calendar.get(5);
      // Fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, packed as yyyyMMdd digits:
      // year Y, month index 2 and day 7 give Y * 10000 + 307.
      return year * 10000 + (month + 1) * 100 + day;
   }

   public final long thirtyDaysAgoMillis() {
      Calendar calendar = Calendar.getInstance();
      // Field 5 is DAY_OF_MONTH. add carries into earlier months and years as needed and keeps the
      // current time of day.
      calendar.add(5, -30);
      Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
      return calendar.getTimeInMillis();
   }

   // Throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
