/*
 * Keeps the adapter's shared list of row scroll views in step with window attachment. When a row
 * is attached, it is registered and moved to the last recorded horizontal offset. When it is
 * detached, it is dropped from the list. The x offset is mirrored through HeaderScrollSync, which
 * loops over that same list.
 */
package com.tortenia.sytg.widget.hq;

import android.view.View;

import com.tortenia.sytg.widget.hq.PinXYScrollView.Companion.RVRowAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class RowAttachListener implements View.OnAttachStateChangeListener {
    RowAttachListener(RVRowAdapter rowAdapter, PinXYHorizontalScrollView itemsView) {
        this.rowAdapter = rowAdapter;

        this.itemsView = itemsView;
    }

    final RVRowAdapter rowAdapter;

    final PinXYHorizontalScrollView itemsView;

    @Override
    public void onViewAttachedToWindow(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        PinXYHorizontalScrollView pxyhsv = (PinXYHorizontalScrollView) v;

        // The row is not added a second time when itemsView is already in the list.
        if (!RVRowAdapter.getScrollViews(rowAdapter).contains(itemsView)) {
            RVRowAdapter.getScrollViews(rowAdapter).add(pxyhsv);
        }

        // A position is applied only when it is above -1; otherwise the row keeps its own offset.
        // y is always 0 because only horizontal scrolling is synced.
        if (RVRowAdapter.getScrollPosition(rowAdapter) > -1) {
            pxyhsv.syncScrollTo(RVRowAdapter.getScrollPosition(rowAdapter),0);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        PinXYHorizontalScrollView pxyhsv = (PinXYHorizontalScrollView) v;

        // Once removed, the view no longer receives offsets from HeaderScrollSync's loop while it
        // is off the window.
        RVRowAdapter.getScrollViews(rowAdapter).remove(v);

    }
}
