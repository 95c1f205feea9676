/*
 * Returns the right-arrow TextView, found by id inside the given PinXYScrollView. The lookup runs
 * again on every invoke call, so nothing is cached here.
 */
package com.tortenia.sytg.widget.hq;

import android.widget.TextView;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ArrowTextViewLazy extends Lambda<TextView> implements Function0<TextView> {
    ArrowTextViewLazy(PinXYScrollView scrollView) {
        // An arity of 0 matches the no-argument Function0 contract.
        super(0);
        this.scrollView = scrollView;
    }

    final PinXYScrollView scrollView;

    @Override
    public final TextView invoke() {

        return (TextView) this.scrollView.findViewById(R.id.pxysv_tvArrowRight);

    }
}
