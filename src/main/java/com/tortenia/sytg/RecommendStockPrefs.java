/*
 * Stores a buy day, a sell day, a clear flag and the day something was last shown, all in the
 * "recommend_stocks" preferences file. Stored days are int values checked against
 * DateTimeUtil.instance.todayAsInt(). isDayAllowed picks its rule from whether today is a trading
 * day and whether it is past three pm. Each write uses its own editor and apply, so
 * setBuyDayAndFlag and resetSellState make two separate edits.
 */
package com.tortenia.sytg;

import android.content.Context;
import android.content.SharedPreferences;

import com.tortenia.sytg.util.DateTimeUtil;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendStockPrefs {
    public static final RecommendStockPrefs INSTANCE;

    static {
        RecommendStockPrefs recommendStockPrefs = new RecommendStockPrefs();
        INSTANCE = recommendStockPrefs;
    }

    private RecommendStockPrefs() {
    }

    /**
     * Missing keys read as 0, which is also the value the reset methods write.
     */
    private final int readInt(Context context, String keyName) {
        return context.getSharedPreferences("recommend_stocks", Context.MODE_PRIVATE).getInt(keyName, 0);
    }

    private final void writeInt(Context context, String keyName, int value) {
        SharedPreferences sp = context.getSharedPreferences("recommend_stocks", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(keyName, value);
        editor.apply();
    }

    /**
     * On a trading day before three pm, only today counts; on other days, or after three pm, only
     * a later day counts. If todayAsInt gives 100 on a trading morning, 100 passes and 101 fails;
     * after three pm, 101 passes and 100 fails.
     */
    private final boolean isDayAllowed(int day) {
        int today = DateTimeUtil.instance.todayAsInt();
        if (!DateTimeUtil.instance.isTradingDay()) {
            return day > today;
        }
        if (DateTimeUtil.instance.isAfterThreePm()) {
            return day > today;
        }
        return day == today;
    }

    private final boolean isStringEqual(Context context, String keyName, String comparedString) {
        String value = context.getSharedPreferences("recommend_stocks", Context.MODE_PRIVATE).getString(keyName, "");
        // A stored null is treated as "" before the comparison.
        return Intrinsics.areEqual(((value == null) ? "" : value), comparedString);
    }

    private final void writeString(Context context, String keyName, String value) {
        SharedPreferences sp = context.getSharedPreferences("recommend_stocks", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(keyName, value);
        editor.apply();
    }

    /**
     * Clears only the buy day; CLEAR_FLAG stays as it is, unlike in resetSellState.
     */
    public final void resetBuyDay(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        writeInt(context, "GET_R_BUY_DAY", 0);
    }

    public final void setSellDay(Context context, int sellDay) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        writeInt(context, "GET_R_SELL_DAY", sellDay);
    }

    public final void setBuyDayAndFlag(Context context, int buyDay, int flag) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        writeInt(context, "GET_R_BUY_DAY", buyDay);
        writeInt(context, "CLEAR_FLAG", flag);
    }

    /**
     * Zeroes the sell day and the clear flag together and leaves the buy day alone.
     */
    public final void resetSellState(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        writeInt(context, "GET_R_SELL_DAY", 0);
        writeInt(context, "CLEAR_FLAG", 0);
    }

    public final int getClearFlag(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return readInt(context, "CLEAR_FLAG");
    }

    public final int getBuyDay(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return readInt(context, "GET_R_BUY_DAY");
    }

    public final boolean isNotShownToday(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // True whenever IS_SHOW_DAY differs from today's string, including when nothing has been
        // stored yet (the "" default).
        return !isStringEqual(context, "IS_SHOW_DAY", DateTimeUtil.instance.today());
    }

    public final boolean isBuyDayValid(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return isDayAllowed(readInt(context, "GET_R_BUY_DAY"));
    }

    public final boolean isSellDayValid(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return isDayAllowed(readInt(context, "GET_R_SELL_DAY"));
    }

    public final void markShownToday(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // After this call, isNotShownToday returns false until DateTimeUtil.instance.today()
        // returns a different string.
        writeString(context, "IS_SHOW_DAY", DateTimeUtil.instance.today());
    }
}
