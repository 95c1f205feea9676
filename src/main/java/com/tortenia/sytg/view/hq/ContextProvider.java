/*
 * Returns the context of the scroll view held by the given adapter, fetched at the moment invoke
 * runs, so it can serve as a lazy initialiser.
 */
package com.tortenia.sytg.view.hq;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContextProvider extends Lambda<Context> implements Function0<Context> {
    final HuShenPinXYScrollViewAdapter adapter;

    ContextProvider(HuShenPinXYScrollViewAdapter huShenPinXYScrollViewAdapter) {
        super(0);
        this.adapter = huShenPinXYScrollViewAdapter;
    }

    @Override
    public final Context invoke() {
        return HuShenPinXYScrollViewAdapter.getScrollView(this.adapter).getContext();
    }
}
