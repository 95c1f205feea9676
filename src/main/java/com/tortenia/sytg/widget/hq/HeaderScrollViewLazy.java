/*
 * Returns the header's PinXYHorizontalScrollView, found by id pxysv_hsv_header in the given
 * PinXYScrollView. The lookup is repeated on every invoke call.
 */
package com.tortenia.sytg.widget.hq;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderScrollViewLazy extends Lambda<PinXYHorizontalScrollView> implements Function0<PinXYHorizontalScrollView> {
    HeaderScrollViewLazy(PinXYScrollView scrollView) {
        super(0);
        this.scrollView = scrollView;
    }

    final PinXYScrollView scrollView;

    @Override
    public final PinXYHorizontalScrollView invoke() {

        // The cast throws ClassCastException if the view found is a plain HorizontalScrollView and
        // not the PinXY subclass.
        return (PinXYHorizontalScrollView) this.scrollView.findViewById(R.id.pxysv_hsv_header);

    }
}
