/*
 * When run, scrolls a row holder's horizontal items view to the adapter's recorded x offset, with
 * y fixed at 0.
 */
package com.tortenia.sytg.widget.hq;

import com.tortenia.sytg.widget.hq.PinXYScrollView.Companion.RVRowAdapter;
import com.tortenia.sytg.widget.hq.PinXYScrollView.Companion.RowViewHolder;

final class RowScrollRestoreRunnable implements Runnable {
    final RVRowAdapter rowAdapter;

    final RowViewHolder holder;

    RowScrollRestoreRunnable(RVRowAdapter rowAdapter, RowViewHolder holder) {
        this.rowAdapter = rowAdapter;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The position is read when the runnable runs, not when it is built, so the offset applied
        // is the one recorded at that moment.
        holder.getItemsScrollView().syncScrollTo(RVRowAdapter.getScrollPosition(this.rowAdapter), 0);
    }
}
