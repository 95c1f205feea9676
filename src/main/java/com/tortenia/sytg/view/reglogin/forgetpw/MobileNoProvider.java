/*
 * Zero-argument function that returns the "MOBILE_NO" string extra of the activity's intent. The
 * result is null when the extra is absent, because getStringExtra has no default value.
 */
package com.tortenia.sytg.view.reglogin.forgetpw;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MobileNoProvider extends Lambda<String> implements Function0<String> {
    final ForgetPWDActivity activity;

    MobileNoProvider(ForgetPWDActivity forgetPWDActivity) {
        super(0);
        this.activity = forgetPWDActivity;
    }

    @Override
    public final String invoke() {
        return this.activity.getIntent().getStringExtra("MOBILE_NO");
    }
}
