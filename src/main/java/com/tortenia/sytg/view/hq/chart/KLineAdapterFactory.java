package com.tortenia.sytg.view.hq.chart;

final class KLineAdapterFactory extends d.f.b.k<KLineAdapter> implements d.f.a.a_2<KLineAdapter> {
    /**
     * Shared instance; each b() call returns a new, empty KLineAdapter.
     */
    public static final KLineAdapterFactory INSTANCE = new KLineAdapterFactory();

    public final KLineAdapter b() {
        return new KLineAdapter();
    }

    KLineAdapterFactory() {
        super(0);
    }
}
