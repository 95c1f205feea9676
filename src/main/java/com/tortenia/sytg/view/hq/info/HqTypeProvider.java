/*
 * Zero-argument Kotlin function that returns the integer "TYPE" extra from the activity's Intent,
 * boxed through invoke.
 */
package com.tortenia.sytg.view.hq.info;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HqTypeProvider extends Lambda implements Function0 {
    final HqStockInfoActivity activity;

    HqTypeProvider(HqStockInfoActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final int getType() {
        // Gives 0 when the Intent carries no "TYPE" extra.
        return activity.getIntent().getIntExtra("TYPE", 0);
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(getType());
    }
}
