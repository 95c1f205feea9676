/*
 * After each edit of the stock code field, it checks whether the text is exactly six characters.
 * If so, it closes the suggestion drop-down and asks the stock model to load that code, unless the
 * code equals the fragment's current stock code, which avoids reloading the same stock.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.text.Editable;

import com.tortenia.sytg.view.base.SimpleTextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class StockCodeTextWatcher extends SimpleTextWatcher {
    final SMBuySellSubFragment fragment;

    StockCodeTextWatcher(SMBuySellSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        if (s.toString().length() == 6) {
            SMBuySellSubFragment.getEtStockCode(this.fragment).dismissDropDown();
            if (!Intrinsics.areEqual(s.toString(), this.fragment.getStockCode())) {
                SMBuySellSubFragment.getStockModel(this.fragment).loadStock(s.toString());
            }
        }
    }
}
