/*
 * Reads the user id from the activity's launching intent extra USER_ID, falling back to 0 when the
 * extra is absent; invoke returns the value boxed.
 */
package com.tortenia.sytg.view.master;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserIdLazy extends Lambda implements Function0 {

    final MasterActivity activity;

    UserIdLazy(MasterActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final int getUserId() {
        return activity.getIntent().getIntExtra("USER_ID", 0);
    }

    @Override
    public Object invoke() {
        return getUserId();
    }
}
