/*
 * Callback pair that ActivityTransitionForwarder calls when an activity transition starts and
 * ends.
 */
package com.tortenia.sytg.view.base;

public interface EnterTransitionListener {

    void onTransitionStarted();

    void onTransitionEnded();
}
