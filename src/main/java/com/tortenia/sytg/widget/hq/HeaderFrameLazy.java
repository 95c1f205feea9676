/*
 * Returns the FrameLayout with id pxysv_fl_r0c0 from the given PinXYScrollView, and repeats the
 * lookup on every invoke call.
 */
package com.tortenia.sytg.widget.hq;

import android.widget.FrameLayout;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderFrameLazy extends Lambda<FrameLayout> implements Function0<FrameLayout> {
    HeaderFrameLazy(PinXYScrollView scrollView) {
        super(0);
        this.scrollView = scrollView;
    }

    final PinXYScrollView scrollView;

    @Override
    public final FrameLayout invoke() {

        // Gives null if that id is not in the hierarchy, because findViewById returns null and the
        // cast lets null through.
        return (FrameLayout) this.scrollView.findViewById(R.id.pxysv_fl_r0c0);

    }
}
