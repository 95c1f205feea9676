/*
 * Takes the current stock code and the list of held stocks and finds how many shares of that stock
 * are usable. It stores that number in the fragment's holdVolume and shows it in the volume
 * field's hint. SellAmountCalculator, SellSpaceRadioListener and the submit check read holdVolume
 * afterwards.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.widget.EditText;

import com.tortenia.sytg.net.models.HoldStockInfo;
import com.tortenia.sytg.net.api.StockFormatKt;

import java.util.Arrays;
import java.util.List;

import io.reactivex.functions.BiFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HoldVolumeUpdater<T1, T2, R> implements BiFunction<T1, T2, R> {
    final SMBuySellSubFragment fragment;

    public HoldVolumeUpdater(SMBuySellSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final R apply(T1 t1, T2 t2) {
        List<HoldStockInfo> holdStock = (List) t2;
        String stockCode = (String) t1;
        // The reset comes first so that an empty list, or a stock absent from it, leaves 0.
        SMBuySellSubFragment.setHoldVolume(this.fragment, 0);
        Intrinsics.checkExpressionValueIsNotNull(holdStock, "holdStock");
        for (HoldStockInfo it : holdStock) {
            Intrinsics.checkExpressionValueIsNotNull(stockCode, "stockCode");
            // The bare code is prefixed with addStockPrefix before it is compared to each held
            // code; if several entries match, the last one wins.
            if (Intrinsics.areEqual(StockFormatKt.addStockPrefix(stockCode), it.getCode())) {
                SMBuySellSubFragment.setHoldVolume(this.fragment, it.getUsableVolume());
            }
        }
        EditText etVolume = SMBuySellSubFragment.getEtVolume(this.fragment);
        String string = this.fragment.getString(com.tortenia.sytg.R.string.sm_buysell_max_sell_volume_template);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.sm_bu\u2026max_sell_volume_template)");
        Object[] args = {String.valueOf(SMBuySellSubFragment.getHoldVolume(this.fragment))};
        String format = String.format(string, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(this, *args)");
        etVolume.setHint(format);
        return (R) Unit.INSTANCE;
    }
}
