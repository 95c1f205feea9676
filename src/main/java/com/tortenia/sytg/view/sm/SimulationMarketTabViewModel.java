/*
 * Holds the selected stock code as LiveData for observers. The setter strips the stock prefix with
 * removeStockPrefix before storing, and because setValue is used it must be called on the main
 * thread.
 */
package com.tortenia.sytg.view.sm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tortenia.sytg.net.api.StockFormatKt;

import kotlin.jvm.internal.Intrinsics;

public final class SimulationMarketTabViewModel extends ViewModel {

    private final MutableLiveData<String> stockCode = new MutableLiveData<>();

    @NonNull
    public final LiveData<String> stockCode() {
        return stockCode;
    }

    public final void stockCode(@NonNull String stockCode) {
        Intrinsics.checkParameterIsNotNull(stockCode, "stockCode");
        this.stockCode.setValue(StockFormatKt.removeStockPrefix(stockCode));
    }
}
