/*
 * Reads the IS_SHOW_BS5 flag from the fragment's arguments. With no arguments, or no such key, the
 * result is false.
 */
package com.tortenia.sytg.view.hq.chart;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowBs5Provider extends Lambda implements Function0 {


    final HqChartFsFragment fragment;

    @Override
    public Object invoke() {
        // Returns the boolean boxed, as the Object-typed invoke requires.
        return this.isShowBs5();
    }

    public final boolean isShowBs5() {
        Bundle arguments = this.fragment.getArguments();
        return arguments != null ? arguments.getBoolean("IS_SHOW_BS5") : false;
    }

    ShowBs5Provider(HqChartFsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }


}
