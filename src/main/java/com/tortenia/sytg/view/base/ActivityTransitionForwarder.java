/*
 * Relays a framework Transition's start and end callbacks to each EnterTransitionListener that
 * BaseTitleBarActivity.getEnterTransitionListenerList returns for the held activity. The list is
 * fetched again on every callback, so the end call sees listeners added or removed since the start
 * call.
 */
package com.tortenia.sytg.view.base;

import android.transition.Transition;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ActivityTransitionForwarder implements Transition.TransitionListener {

    final BaseTitleBarActivity activity;

    @Override
    public void onTransitionStart(@NotNull Transition transition) {
        // Listeners are called in the list's iteration order, and an empty list makes this a
        // no-op.
        Iterator iterator = BaseTitleBarActivity.getEnterTransitionListenerList(this.activity).iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            // Every element must be an EnterTransitionListener, or the cast throws.
            EnterTransitionListener it = (EnterTransitionListener)next;
            it.onTransitionStarted();
        }

    }

    @Override
    public void onTransitionEnd(@NotNull Transition transition) {
        Iterator iterator = BaseTitleBarActivity.getEnterTransitionListenerList(this.activity).iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            EnterTransitionListener it = (EnterTransitionListener)next;
            it.onTransitionEnded();
        }

    }

    /**
     * Left empty, so a cancel, pause or resume reaches no EnterTransitionListener.
     */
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
     * Holds only the activity, and the listener list is read from it on each callback.
     */
    ActivityTransitionForwarder(BaseTitleBarActivity activity) {
        super();
        this.activity = activity;
    }
}
