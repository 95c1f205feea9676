/*
 * Updates the buy form from the latest price text, volume text and usable funds, which arrive in
 * that order as RxJava Function3 arguments. It estimates the order cost and shows it on the submit
 * button. It toasts once when the cost exceeds the funds, and it works out the largest affordable
 * volume for the volume field's hint. It shares the showLimitToast flag and maxBuyVolume with the
 * fragment, and BuySpaceRadioListener and SubmitOrderClickListener read maxBuyVolume afterwards.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import com.tortenia.sytg.text.ToastUtils;
import com.tortenia.sytg.net.api.StockFormatKt;

import java.util.Arrays;

import io.reactivex.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BuyAmountCalculator<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    final SMBuySellSubFragment fragment;

    public BuyAmountCalculator(SMBuySellSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        Float usableAmount = (Float) t3;
        String volumeStr = (String) t2;
        String priceStr = (String) t1;
        Intrinsics.checkExpressionValueIsNotNull(priceStr, "priceStr");
        Float parsedPrice = StringsKt.toFloatOrNull(priceStr);
        // Empty or unparsable price text counts as 0, which later selects the no-price branch;
        // unparsable volume likewise becomes 0.
        float price = parsedPrice != null ? parsedPrice.floatValue() : 0.0f;
        Intrinsics.checkExpressionValueIsNotNull(volumeStr, "volumeStr");
        Integer parsedVolume = StringsKt.toIntOrNull(volumeStr);
        int volume = parsedVolume != null ? parsedVolume.intValue() : 0;
        // price times volume plus 0.05%
        float amount = volume * price * 1.0005f;
        // A zero cost, from a zero price or volume, restores the plain buy label; otherwise 200
        // shares at 10.00 cost 2001.0 before any extra.
        if (amount == 0.0f) {
            SMBuySellSubFragment.getBtnSubmit(this.fragment).setText(com.tortenia.sytg.R.string.sm_buy);
        } else {
            // flat extra of 5 for these stocks
            if (StockFormatKt.isShStock(this.fragment.getStockCode())) {
                // For example, 2001.0 becomes 2006.0.
                amount += 5F;
            }
            Button button = SMBuySellSubFragment.getBtnSubmit(this.fragment);
            String string = this.fragment.getString(com.tortenia.sytg.R.string.sm_buysell_buy_template);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.sm_buysell_buy_template)");
            Object[] args = {StockFormatKt.formatScale2(amount)};
            String format = String.format(string, Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(this, *args)");
            button.setText(format);
        }
        Intrinsics.checkExpressionValueIsNotNull(usableAmount, "usableAmount");
        // The comparison includes the 0.05% and the flat extra, so it can trigger even when price
        // times volume alone fits the funds.
        if (amount > usableAmount.floatValue()) {
            // The flag limits the warning to one toast per over-limit stretch; it is set again
            // only when the cost falls back within the funds.
            if (SMBuySellSubFragment.getShowLimitToast(this.fragment)) {
                Context context = this.fragment.getContext();
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    ToastUtils.toast(context, com.tortenia.sytg.R.string.sm_buysell_bigger_usableAmount, 0);
                    SMBuySellSubFragment.setShowLimitToast(this.fragment, false);
                } else {
                    // With no context this throws a NullPointerException instead of skipping the
                    // toast.
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            SMBuySellSubFragment.setShowLimitToast(this.fragment, true);
        }
        if (price > 0) {
            SMBuySellSubFragment current = this.fragment;
            if (StockFormatKt.isShStock(current.getStockCode())) {
                // The extra is taken off the funds first so the inverse below matches the cost
                // formula.
                usableAmount = Float.valueOf(usableAmount.floatValue() - 5);
            }
            // Inverts the cost: 10000 funds at 10.00 gives 10000 / 1.0005 / 10, about 999.5, which
            // the cast truncates to 999.
            SMBuySellSubFragment.setMaxBuyVolume(current, (int) (usableAmount.floatValue() / 1.0005f / price));
            int maxVolume = SMBuySellSubFragment.getMaxBuyVolume(this.fragment);
            // Only the hint is rounded down to a multiple of 100 (999 shows 900); maxBuyVolume
            // keeps 999.
            int i = maxVolume - (maxVolume % 100);
            EditText etVolume = SMBuySellSubFragment.getEtVolume(this.fragment);
            String string2 = this.fragment.getString(com.tortenia.sytg.R.string.sm_buysell_max_buy_volume_template);
            Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.sm_bu\u2026_max_buy_volume_template)");
            Object[] args2 = {String.valueOf(i)};
            String format2 = String.format(string2, Arrays.copyOf(args2, args2.length));
            Intrinsics.checkExpressionValueIsNotNull(format2, "java.lang.String.format(this, *args)");
            etVolume.setHint(format2);
        } else {
            // Without a positive price the max becomes 0 and the generic volume hint comes back.
            SMBuySellSubFragment.setMaxBuyVolume(this.fragment, 0);
            SMBuySellSubFragment.getEtVolume(this.fragment).setHint(com.tortenia.sytg.R.string.sm_buysell_hint_volume);
        }
        return (R) Unit.INSTANCE;
    }
}
