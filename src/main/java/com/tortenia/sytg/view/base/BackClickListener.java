/*
 * Forwards each click to the held activity's onBackPressed, so the view acts like the back key for
 * that activity.
 */
package com.tortenia.sytg.view.base;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    final BaseTitleBarActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }

    BackClickListener(BaseTitleBarActivity activity) {
        super();
        this.activity = activity;
    }
}
