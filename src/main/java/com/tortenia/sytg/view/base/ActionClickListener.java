/*
 * Adapts a Kotlin no-argument function to a View click listener: each click invokes the stored
 * action and ignores its result.
 */
package com.tortenia.sytg.view.base;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class ActionClickListener implements View.OnClickListener {

    final Function0 action;

    @Override
    public final void onClick(View it) {
        this.action.invoke();
    }

    ActionClickListener(Function0 action) {
        super();
        this.action = action;
    }
}
