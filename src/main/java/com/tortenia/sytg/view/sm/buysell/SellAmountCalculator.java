/*
 * Updates the sell form from the latest price and volume texts. It shows the sale value, price
 * times volume with no percentage or extra added, on the submit button, and it toasts once when
 * the volume exceeds holdVolume. Unlike the buy side it takes no funds input and computes no
 * maximum, because holdVolume is already set by HoldVolumeUpdater.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.content.Context;
import android.widget.Button;

import com.tortenia.sytg.text.ToastUtils;
import com.tortenia.sytg.net.api.StockFormatKt;

import java.util.Arrays;

import io.reactivex.functions.BiFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SellAmountCalculator<T1, T2, R> implements BiFunction<T1, T2, R> {
    final SMBuySellSubFragment fragment;

    public SellAmountCalculator(SMBuySellSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final R apply(T1 t1, T2 t2) {
        String volumeStr = (String) t2;
        String priceStr = (String) t1;
        Intrinsics.checkExpressionValueIsNotNull(priceStr, "priceStr");
        Float parsedPrice = StringsKt.toFloatOrNull(priceStr);
        // Empty or unparsable price or volume text counts as 0.
        float price = parsedPrice != null ? parsedPrice.floatValue() : 0.0f;
        Intrinsics.checkExpressionValueIsNotNull(volumeStr, "volumeStr");
        Integer parsedVolume = StringsKt.toIntOrNull(volumeStr);
        int volume = parsedVolume != null ? parsedVolume.intValue() : 0;
        float amount = price * volume;
        // A zero value shows the plain sell label; otherwise 300 shares at 12.50 show 3750 through
        // formatScale2.
        if (amount == 0.0f) {
            SMBuySellSubFragment.getBtnSubmit(this.fragment).setText(com.tortenia.sytg.R.string.sm_sell);
        } else {
            Button button = SMBuySellSubFragment.getBtnSubmit(this.fragment);
            String string = this.fragment.getString(com.tortenia.sytg.R.string.sm_buysell_sell_template);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.sm_buysell_sell_template)");
            Object[] args = {StockFormatKt.formatScale2(amount)};
            String format = String.format(string, Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(this, *args)");
            button.setText(format);
        }
        // The check uses the raw volume, not the value, so it works even with no price;
        // showLimitToast keeps it to one toast until the volume drops back within holdVolume.
        if (volume > SMBuySellSubFragment.getHoldVolume(this.fragment)) {
            if (SMBuySellSubFragment.getShowLimitToast(this.fragment)) {
                Context context = this.fragment.getContext();
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    ToastUtils.toast(context, com.tortenia.sytg.R.string.sm_buysell_bigger_holdVolume, 0);
                    SMBuySellSubFragment.setShowLimitToast(this.fragment, false);
                } else {
                    // A null context here throws a NullPointerException rather than skipping the
                    // toast.
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            SMBuySellSubFragment.setShowLimitToast(this.fragment, true);
        }
        return (R) Unit.INSTANCE;
    }
}
