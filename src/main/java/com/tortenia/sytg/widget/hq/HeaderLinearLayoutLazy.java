/*
 * Returns the header LinearLayout with id pxysv_ll_header from the given PinXYScrollView, and
 * looks it up again on each invoke.
 */
package com.tortenia.sytg.widget.hq;

import android.widget.LinearLayout;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderLinearLayoutLazy extends Lambda<LinearLayout> implements Function0<LinearLayout> {
    HeaderLinearLayoutLazy(PinXYScrollView scrollView) {
        super(0);
        this.scrollView = scrollView;
    }

    final PinXYScrollView scrollView;

    @Override
    public final LinearLayout invoke() {

        // Throws ClassCastException if the view with this id is not a LinearLayout.
        return (LinearLayout) this.scrollView.findViewById(R.id.pxysv_ll_header);

    }
}
