/*
 * Returns a row's horizontal items scroll view, found by id pxysv_row_hsv_items inside that row's
 * view. The lookup is repeated on each invoke.
 */
package com.tortenia.sytg.widget.hq;

import android.view.View;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RowScrollViewLazy extends Lambda<PinXYHorizontalScrollView> implements Function0<PinXYHorizontalScrollView> {
    RowScrollViewLazy(View view) {
        super(0);
        this.rowView = view;
    }

    final View rowView;

    @Override
    public final PinXYHorizontalScrollView invoke() {

        // Throws ClassCastException if the view with this id is not a PinXYHorizontalScrollView.
        return (PinXYHorizontalScrollView) this.rowView.findViewById(R.id.pxysv_row_hsv_items);

    }
}
