/*
 * Relays a framework Transition's start and end callbacks to each TransitionEventListener in the
 * list that BaseTitleBarActivity.getReturnTransitionListenerList returns for the held activity.
 * The list is fetched again on every callback, and cancel, pause and resume reach no listener.
 */
package com.tortenia.sytg.view.base;

import android.transition.Transition;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ActivityTransitionNotifier implements Transition.TransitionListener {

    final BaseTitleBarActivity activity;

    @Override
    public void onTransitionStart(@NotNull Transition transition) {
        Iterator iterator = BaseTitleBarActivity.getReturnTransitionListenerList(this.activity).iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            // Every element must implement TransitionEventListener, or the cast throws
            // ClassCastException and the remaining listeners are skipped.
            TransitionEventListener it = (TransitionEventListener)next;
            it.onTransitionBegan();
        }

    }

    @Override
    public void onTransitionEnd(@NotNull Transition transition) {
        Iterator iterator = BaseTitleBarActivity.getReturnTransitionListenerList(this.activity).iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            TransitionEventListener it = (TransitionEventListener)next;
            it.onTransitionFinished();
        }

    }

    @Override
    public void onTransitionCancel(@NotNull Transition transition) {
    }

    @Override
    public void onTransitionPause(@NotNull Transition transition) {
    }

    @Override
    public void onTransitionResume(@NotNull Transition transition) {
    }

    /**
     * Holds only the activity, and the list is read from it on each callback.
     */
    ActivityTransitionNotifier(BaseTitleBarActivity activity) {
        super();
        this.activity = activity;
    }
}
