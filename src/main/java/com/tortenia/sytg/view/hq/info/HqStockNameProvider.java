/*
 * Zero-argument Kotlin function that returns the "NAME" string extra from the activity's launching
 * Intent.
 */
package com.tortenia.sytg.view.hq.info;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HqStockNameProvider extends Lambda<String> implements Function0<String> {
    final HqStockInfoActivity activity;

    HqStockNameProvider(HqStockInfoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final String invoke() {
        // Gives null when the Intent has no "NAME" extra, and reads the Intent again on each call.
        return activity.getIntent().getStringExtra("NAME");
    }
}
