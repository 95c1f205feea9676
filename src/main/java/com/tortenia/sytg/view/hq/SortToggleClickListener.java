/*
 * Handles a click on a sortable column header. It updates the adapter's sort field and order, then
 * reports the new pair to the adapter's scroll position listener if one is set.
 */
package com.tortenia.sytg.view.hq;

import android.view.View;

final class SortToggleClickListener implements View.OnClickListener {
    final HuShenPinXYScrollViewAdapter adapter;
    final HuShenPinXYScrollViewAdapter.ColumnItem item;

    SortToggleClickListener(HuShenPinXYScrollViewAdapter huShenPinXYScrollViewAdapter, HuShenPinXYScrollViewAdapter.ColumnItem columnItem) {
        this.adapter = huShenPinXYScrollViewAdapter;
        this.item = columnItem;
    }

    @Override
    public final void onClick(View view) {
        // Same column flips the order, another column starts with order 0
        int i = 1;
        int i2 = 0;
        HuShenPinXYScrollViewAdapter huShenPinXYScrollViewAdapter;
        if (HuShenPinXYScrollViewAdapter.getSortField(this.adapter) == this.item.getSortField()) {
            huShenPinXYScrollViewAdapter = this.adapter;
            // Order 0 becomes 1 and any other order becomes 0, so repeated clicks on one column
            // alternate between two orders.
            if (HuShenPinXYScrollViewAdapter.getSortOrder(huShenPinXYScrollViewAdapter) != 0) {
                i = 0;
            }
            HuShenPinXYScrollViewAdapter.setSortOrder(huShenPinXYScrollViewAdapter, i);
        } else {
            huShenPinXYScrollViewAdapter = this.adapter;
            // Switching to a new column always starts from order 0, whatever the order of the
            // previous column was.
            HuShenPinXYScrollViewAdapter.setSortField(huShenPinXYScrollViewAdapter, this.item.getSortField());
            HuShenPinXYScrollViewAdapter.setSortOrder(huShenPinXYScrollViewAdapter, i2);
        }
        HuShenPinXYScrollViewAdapter.OnScrollPositionChangedListener listener = HuShenPinXYScrollViewAdapter.getOnScrollPositionChangedListener(this.adapter);
        if (listener != null) {
            // The values are read back from the adapter after the update, so the listener receives
            // the new sort.
            listener.onScrollPositionChanged(HuShenPinXYScrollViewAdapter.getSortField(this.adapter), HuShenPinXYScrollViewAdapter.getSortOrder(this.adapter));
        }
    }
}
