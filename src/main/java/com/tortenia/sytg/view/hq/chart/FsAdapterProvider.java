/*
 * Each call builds a new HqFsPresenter from the held fragment's current context and the fragment
 * itself.
 */
package com.tortenia.sytg.view.hq.chart;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FsAdapterProvider extends Lambda<HqFsPresenter> implements Function0<HqFsPresenter> {


    final HqChartFsFragment fragment;

    @Override
    public final HqFsPresenter invoke() {
        // getContext returns null before the fragment is attached, and then throwNpe throws
        // NullPointerException instead of building a presenter.
        Context context = this.fragment.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        return new HqFsPresenter(context, this.fragment);
    }

    FsAdapterProvider(HqChartFsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }


}
