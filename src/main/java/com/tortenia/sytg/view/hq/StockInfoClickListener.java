/*
 * Opens HqStockInfoActivity from the given activity for a fixed stock name and code when clicked,
 * passing 4 as the last argument; QuoteItemHolder builds one of these on each bind.
 */
package com.tortenia.sytg.view.hq;

import android.app.Activity;
import android.view.View;

import com.tortenia.sytg.view.hq.info.HqStockInfoActivity;

final class StockInfoClickListener implements View.OnClickListener {
    final Activity activity;
    final String name;
    final String code;

    StockInfoClickListener(Activity activity, String str, String str2) {
        this.activity = activity;
        this.name = str;
        this.code = str2;
    }

    @Override
    public final void onClick(View view) {
        HqStockInfoActivity.Companion.start(this.activity, this.name, this.code, 4);
    }
}
