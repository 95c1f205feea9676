/*
 * Gives the baseline shift that vertically centers text drawn with these font metrics on a chosen
 * y.
 */
package com.tortenia.sytg.widget;

import android.graphics.Paint;

public final class FontMetricsKt {
    public static final float textOffsetY(Paint.FontMetrics $receiver) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$textOffsetY");
        // Ascent is negative, so ascent -16 and descent 4 give (4 + 16) / 2 - 4 = 6.
        return ($receiver.descent - $receiver.ascent) / 2 - $receiver.descent;
    }
}
