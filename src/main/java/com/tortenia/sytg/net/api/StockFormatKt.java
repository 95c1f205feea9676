/*
 * Helpers for stock codes, prices and URLs: rounding floats half-up to one or two decimals and
 * printing them, handling the two-letter "sh"/"sz" market prefix, and completing relative paths.
 * The format methods round first through toScale1 or toScale2 and then print with a DecimalFormat.
 * addStockPrefix and removeStockPrefix both rely on hasStockPrefix, so they leave an already
 * prefixed or an unprefixed code unchanged.
 */
package com.tortenia.sytg.net.api;

import com.tortenia.sytg.net.ApiRepository;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StockFormatKt {

    // rounding mode 4 is half-up
    public static final float toScale1(float f) {
        // Building the BigDecimal from String.valueOf uses the float's short decimal text, not its
        // binary value: 2.35f is stored just below 2.35, but "2.35" rounds to 2.4.
        BigDecimal scale = new BigDecimal(String.valueOf(f)).setScale(1, 4);
        return scale.floatValue();
    }

    // codes starting with "6" get "sh", all others "sz"
    public static final String addStockPrefix(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$addStockPrefix");
        if(hasStockPrefix(str)) {
            return str;
        }
        if(StringsKt.startsWith(str, "6", false)) {
            return "sh" + str;
        }
        return "sz" + str;
    }

    public static final String formatScale1(float f) {
        // Prints exactly one decimal with the default locale's symbols, so 3f gives "3.0".
        String format = new DecimalFormat("0.0").format(Float.valueOf(toScale1(f)));
        Intrinsics.checkExpressionValueIsNotNull(format, "decimalFormat.format(this.toScale1())");
        return format;
    }

    public static final boolean hasStockPrefix(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$hasStockPrefix");
        // The test is case-sensitive, so "SH600000" counts as unprefixed.
        if(StringsKt.startsWith(str, "sh", false)) {
            return true;
        }
        return StringsKt.startsWith(str, "sz", false);
    }

    public static final boolean isShStock(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$isSHStock");
        // Only the first character is checked, so a prefixed code such as "sh600000" returns
        // false.
        return StringsKt.startsWith(str, "6", false);
    }

    public static final String removeStockPrefix(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$removeStockPrefix");
        if(hasStockPrefix(str)) {
            // Drops the two prefix letters: "sz000001" becomes "000001".
            String substring = str.substring(2);
            Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.String).substring(startIndex)");
            return substring;
        }
        return str;
    }

    // rounding mode 4 is half-up
    public static final float toScale2(float f) {
        BigDecimal scale = new BigDecimal(String.valueOf(f)).setScale(2, 4);
        return scale.floatValue();
    }

    // paths without "http" get the prefix from ApiRepository
    public static final String toUrl(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$toURL");
        if(!StringsKt.startsWith(str, "http", false)) {
            return ApiRepository.INSTANCE.getToken() + str;
        }
        return str;
    }

    public static final String formatScale2(float f) {
        String format = new DecimalFormat("0.00").format(Float.valueOf(toScale2(f)));
        Intrinsics.checkExpressionValueIsNotNull(format, "decimalFormat.format(this.toScale2())");
        return format;
    }

    public static final String formatWithSign(float f) {
        // Only values above zero get a "+": 1.5f gives "+1.50", -1.5f gets its "-" from the
        // formatter as "-1.50", and 0f gives "0.00".
        return f > 0 ? "+" + formatScale2(f) : formatScale2(f);
    }
}
