/*
 * Restores the header's horizontal offset once. On the first global layout after registration, it
 * unregisters itself and scrolls the header to the adapter's recorded position.
 */
package com.tortenia.sytg.widget.hq;

import android.view.ViewTreeObserver;

import com.tortenia.sytg.widget.hq.PinXYScrollView.Companion.RVRowAdapter;

public final class ScrollRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {
    ScrollRestoreListener(RVRowAdapter rowAdapter, PinXYHorizontalScrollView headerView) {
        this.rowAdapter = rowAdapter;

        this.headerView = headerView;
    }

    final RVRowAdapter rowAdapter;

    final PinXYHorizontalScrollView headerView;

    @Override
    public void onGlobalLayout() {
        // Removing the listener first makes it run only once. Without this, every later layout
        // pass would pull the header back to the stored offset.
        headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // A value of -1 or below is skipped, and the header stays where it is.
        if (RVRowAdapter.getScrollPosition(rowAdapter) > -1) {
            headerView.syncScrollTo(RVRowAdapter.getScrollPosition(rowAdapter), 0);
        }
    }
}
