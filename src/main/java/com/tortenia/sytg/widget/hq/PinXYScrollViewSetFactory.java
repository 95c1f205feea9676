/*
 * Zero-argument Kotlin function object whose invoke returns a new, empty HashSet of
 * PinXYHorizontalScrollView on each call; the single INSTANCE is shared.
 */
package com.tortenia.sytg.widget.hq;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PinXYScrollViewSetFactory extends Lambda<HashSet<PinXYHorizontalScrollView>>
        implements Function0<HashSet<PinXYHorizontalScrollView>> {
    public static final PinXYScrollViewSetFactory INSTANCE = new PinXYScrollViewSetFactory();

    PinXYScrollViewSetFactory() {
        super(0);
    }

    @Override
    public final HashSet<PinXYHorizontalScrollView> invoke() {
        return new HashSet<>();
    }
}
