/*
 * Lazy provider of an SMHoldPositionFragment's IN_WHERE argument, returned boxed from invoke.
 */
package com.tortenia.sytg.view.sm.hold;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InWhereArgProvider extends Lambda implements Function0 {
    final SMHoldPositionFragment fragment;

    InWhereArgProvider(SMHoldPositionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final int getInWhere() {
        Bundle args = fragment.getArguments();
        // Falls back to 1 only when there is no arguments bundle. A bundle without the key gives 0
        // from Bundle.getInt.
        return args != null ? args.getInt("IN_WHERE") : 1;
    }

    @Override
    public Object invoke() {
        return getInWhere();
    }
}
