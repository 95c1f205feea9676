package com.tortenia.sytg.view.main;

import android.view.View;

final class FunctionClickListener implements View.OnClickListener {
    private final d.f.a.l listener;

    FunctionClickListener(d.f.a.l listener) {
        this.listener = listener;
    }

    /**
     * Adapts a one-argument handler to a click; its result goes only to the check call.
     */
    @Override
    public final void onClick(View view) {
        d.f.b.j.a(listener.a(view), "invoke(...)");
    }
}
