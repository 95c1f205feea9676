/*
 * Callback pair that ActivityTransitionNotifier calls for listeners in the activity's
 * return-transition list as the transition starts and finishes.
 */
package com.tortenia.sytg.view.base;

public interface TransitionEventListener {

    void onTransitionBegan();

    void onTransitionFinished();
}
