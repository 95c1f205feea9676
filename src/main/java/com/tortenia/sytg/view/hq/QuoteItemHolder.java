/*
 * Binds one stock to a quote list row. It colours the row by whether the close is above, below or
 * equal to the previous close, fills in the name, close and change text, and makes the background
 * open that stock's info screen. The four views are found lazily through the provider lambdas on
 * first use and then reused, so a holder is tied to the single row view given at construction.
 */
package com.tortenia.sytg.view.hq;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.api.StockFormatKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class QuoteItemHolder {
    /**
     * Kotlin reflection descriptors for the four delegated view properties, in the order
     * background, name, close, change.
     */
    static final KProperty[] viewProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuoteItemHolder.class), "vBG", "getVBG()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuoteItemHolder.class), "tvName", "getTvName()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuoteItemHolder.class), "tvClose", "getTvClose()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuoteItemHolder.class), "tvZD", "getTvZD()Landroid/widget/TextView;"))};
    private final Lazy bgViewLazy;
    private final Lazy closeViewLazy;
    private final Lazy nameViewLazy;
    private final Lazy zdViewLazy;

    public QuoteItemHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // findViewById runs only when a getter is first called; later binds reuse the same views.
        this.bgViewLazy = LazyKt.lazy(new BgViewProvider(view));
        this.nameViewLazy = LazyKt.lazy(new NameTextViewProvider(view));
        this.closeViewLazy = LazyKt.lazy(new CloseTextViewProvider(view));
        this.zdViewLazy = LazyKt.lazy(new ZdTextViewProvider(view));
    }

    @SuppressLint({"SetTextI18n"})
    public final void bind(Activity activity, String code, String name, float close, float preClose) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(name, "name");
        // The colour and the change come from the toScale2 values, while the close text is
        // formatted from the raw close.
        float scaledClose = StockFormatKt.toScale2(close);
        float scaledPreClose = StockFormatKt.toScale2(preClose);
        int i;
        int i2;
        // A rising close picks red, a falling close picks green and an unchanged one picks grey;
        // the Alpha colour becomes the background resource and the solid colour goes on all three
        // texts.
        if (scaledClose > scaledPreClose) {
            i = R.color.textColorRed2Alpha05;
            i2 = R.color.textColorRed2;
        } else if (scaledClose < scaledPreClose) {
            i = R.color.textColorGreenAlpha05;
            i2 = R.color.textColorGreen;
        } else {
            i = R.color.textColorGrey3Alpha10;
            i2 = R.color.textColorGrey3;
        }
        int color = ContextCompat.getColor(activity, i2);
        getVBG().setBackgroundResource(i);
        // Each bind sets a new listener, replacing the one left by the previous stock shown in
        // this row.
        getVBG().setOnClickListener(new StockInfoClickListener(activity, name, code));
        getTvName().setTextColor(color);
        getTvClose().setTextColor(color);
        getTvZD().setTextColor(color);
        float change = scaledClose - scaledPreClose;
        TextView tvName = getTvName();
        Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
        tvName.setText(name);
        TextView tvClose = getTvClose();
        Intrinsics.checkExpressionValueIsNotNull(tvClose, "tvClose");
        tvClose.setText(StockFormatKt.formatScale2(close));
        TextView tvZD = getTvZD();
        Intrinsics.checkExpressionValueIsNotNull(tvZD, "tvZD");
        // Example: a scaled close of 10.5 and a previous close of 10.0 give a change of 0.5 and a
        // percent of 5; a previous close of 0 gives a percent of 0, which avoids dividing by zero.
        tvZD.setText(StockFormatKt.formatScale2(change) + " " + StockFormatKt.formatScale2(scaledPreClose != 0f ? ((change / scaledPreClose) * 100) : 0f) + "%");
    }

    private final TextView getTvClose() {
        Lazy lazy = this.closeViewLazy;
        return (TextView) lazy.getValue();
    }

    private final TextView getTvName() {
        Lazy lazy = this.nameViewLazy;
        return (TextView) lazy.getValue();
    }

    private final TextView getTvZD() {
        Lazy lazy = this.zdViewLazy;
        return (TextView) lazy.getValue();
    }

    private final View getVBG() {
        Lazy lazy = this.bgViewLazy;
        return (View) lazy.getValue();
    }
}
