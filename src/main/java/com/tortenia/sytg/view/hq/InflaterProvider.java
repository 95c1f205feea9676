/*
 * Creates a LayoutInflater from the adapter's context when invoked, so the adapter can build its
 * inflater lazily once that context can be obtained.
 */
package com.tortenia.sytg.view.hq;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InflaterProvider extends Lambda<LayoutInflater> implements Function0<LayoutInflater> {
    final HuShenPinXYScrollViewAdapter adapter;

    InflaterProvider(HuShenPinXYScrollViewAdapter huShenPinXYScrollViewAdapter) {
        super(0);
        this.adapter = huShenPinXYScrollViewAdapter;
    }

    @Override
    public final LayoutInflater invoke() {
        return LayoutInflater.from(HuShenPinXYScrollViewAdapter.getContext(this.adapter));
    }
}
