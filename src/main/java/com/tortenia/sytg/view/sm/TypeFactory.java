/*
 * Lambda that reads the int "type" extra from the tab activity's launch intent, using 0 when it is
 * absent. invoke boxes the value to an Integer because the raw Function0 returns Object.
 */
package com.tortenia.sytg.view.sm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TypeFactory extends Lambda implements Function0 {

    final SimulationMarketTabActivity activity;
    public final int getIntentType() {
        return this.activity.getIntent().getIntExtra("type", 0);
    }

    @Override
    public Object invoke() {
        return getIntentType();
    }


    TypeFactory(SimulationMarketTabActivity activity) {
        super(0);
        this.activity = activity;
    }
}
