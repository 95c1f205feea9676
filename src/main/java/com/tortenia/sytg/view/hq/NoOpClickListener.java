/*
 * A shared click listener, reached through INSTANCE, that ignores every click.
 */
package com.tortenia.sytg.view.hq;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
