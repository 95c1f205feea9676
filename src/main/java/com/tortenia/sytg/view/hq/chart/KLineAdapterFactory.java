/*
 * A shared no-argument function that returns a new, empty KLineAdapter on each call, so no two
 * callers share one item list.
 */
package com.tortenia.sytg.view.hq.chart;

final class KLineAdapterFactory extends kotlin.jvm.internal.Lambda<KLineAdapter> implements kotlin.jvm.functions.Function0<KLineAdapter> {
    public static final KLineAdapterFactory INSTANCE = new KLineAdapterFactory();

    public final KLineAdapter invoke() {
        return new KLineAdapter();
    }

    KLineAdapterFactory() {
        super(0);
    }
}
