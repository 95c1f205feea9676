/*
 * Reads the user id from the fragment's arguments under the key USER_ID. It gives 0 when there are
 * no arguments or no such key, and invoke returns the value boxed.
 */
package com.tortenia.sytg.view.master;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserIdArgumentLazy extends Lambda implements Function0 {

    final MasterTxRecordFragment fragment;

    UserIdArgumentLazy(MasterTxRecordFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final int getUserId() {
        Bundle arguments = this.fragment.getArguments();
        return arguments != null ? arguments.getInt("USER_ID", 0) : 0;
    }

    @Override
    public Object invoke() {
        return getUserId();
    }
}
