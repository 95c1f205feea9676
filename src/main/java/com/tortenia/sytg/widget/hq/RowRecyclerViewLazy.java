/*
 * Returns the RecyclerView with id pxysv_rv_row from the given PinXYScrollView. The lookup is
 * repeated on every invoke call.
 */
package com.tortenia.sytg.widget.hq;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RowRecyclerViewLazy extends Lambda<RecyclerView> implements Function0<RecyclerView> {
    RowRecyclerViewLazy(PinXYScrollView scrollView) {
        super(0);
        this.scrollView = scrollView;
    }

    final PinXYScrollView scrollView;

    @Override
    public final RecyclerView invoke() {

        // Gives null if the id is absent; throws ClassCastException if the view found is not a
        // RecyclerView.
        return (RecyclerView) this.scrollView.findViewById(R.id.pxysv_rv_row);

    }
}
