/*
 * Returns the FrameLayout with id pxysv_row_fl_c0 from one row's view, not from the whole
 * PinXYScrollView. The lookup is repeated on each invoke.
 */
package com.tortenia.sytg.widget.hq;

import android.view.View;
import android.widget.FrameLayout;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RowFrameLazy extends Lambda<FrameLayout> implements Function0<FrameLayout> {
    RowFrameLazy(View view) {
        super(0);
        this.rowView = view;
    }

    final View rowView;

    @Override
    public final FrameLayout invoke() {

        return (FrameLayout) this.rowView.findViewById(R.id.pxysv_row_fl_c0);

    }
}
