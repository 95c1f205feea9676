/*
 * Adapts a Kotlin one-argument function to View.OnClickListener, so each click passes the clicked
 * view to it.
 */
package com.tortenia.sytg.view.main;

import android.view.View;

final class FunctionClickListener implements View.OnClickListener {
    private final kotlin.jvm.functions.Function1 listener;

    FunctionClickListener(kotlin.jvm.functions.Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Throws IllegalStateException if the function returns null; functions that return Unit
        // never do.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(listener.invoke(view), "invoke(...)");
    }
}
