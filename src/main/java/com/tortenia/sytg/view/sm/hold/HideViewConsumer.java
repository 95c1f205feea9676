/*
 * RxJava consumer that ignores the Long it receives and hides an SMHoldPositionFragment's tip view
 * with a 250 ms fade.
 */
package com.tortenia.sytg.view.sm.hold;

import android.view.View;

import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import io.reactivex.functions.Consumer;

final class HideViewConsumer<T> implements Consumer<Long> {
    final SMHoldPositionFragment fragment;

    HideViewConsumer(SMHoldPositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Long it) {
        Fade fade = new Fade();
        fade.setDuration(250L);
        // The delayed transition must start on the root view before the visibility change, or the
        // change is not animated.
        TransitionManager.beginDelayedTransition(SMHoldPositionFragment.getRootView(fragment), fade);
        SMHoldPositionFragment.getTipView(fragment).setVisibility(View.GONE);
    }
}
