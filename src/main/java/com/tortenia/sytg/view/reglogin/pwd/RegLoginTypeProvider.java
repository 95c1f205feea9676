/*
 * Zero-argument function that returns the activity's "type" int extra, boxed because invoke
 * returns Object. When the extra is missing, it falls back to 1.
 */
package com.tortenia.sytg.view.reglogin.pwd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RegLoginTypeProvider extends Lambda implements Function0 {
    final RegLoginPWDActivity activity;

    RegLoginTypeProvider(RegLoginPWDActivity regLoginPWDActivity) {
        super(0);
        this.activity = regLoginPWDActivity;
    }

    public final int getRegLoginType() {
        // For example, an intent without a "type" extra gives 1.
        return this.activity.getIntent().getIntExtra("type", 1);
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(getRegLoginType());
    }
}
