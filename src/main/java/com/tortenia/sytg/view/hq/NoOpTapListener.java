/*
 * A stateless click listener whose single instance does nothing when a view is clicked.
 */
package com.tortenia.sytg.view.hq;

import android.view.View;

final class NoOpTapListener implements View.OnClickListener {
    public static final NoOpTapListener INSTANCE = new NoOpTapListener();

    @Override
    public final void onClick(View view) {
    }
}
