/*
 * Supplies a zero-argument function that reads the "NAME" string extra from the name activity's
 * launching intent, giving null when the extra is absent.
 */
package com.tortenia.sytg.view.config.userinfo.name;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InitialNameProvider extends Lambda<String> implements Function0<String> {
    final ConfigNameActivity activity;

    InitialNameProvider(ConfigNameActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final String invoke() {
        return this.activity.getIntent().getStringExtra("NAME");
    }
}
