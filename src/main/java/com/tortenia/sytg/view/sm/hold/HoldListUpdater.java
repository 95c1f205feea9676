/*
 * Rebuilds the hold-position list in the fragment's adapter. run() wraps each HoldStockInfo from
 * the captured list in a HoldStockInfo2 and passes the new list to the adapter's setData. As a
 * Runnable it does nothing until something runs it.
 */
package com.tortenia.sytg.view.sm.hold;

import com.tortenia.sytg.net.models.HoldStockInfo;
import com.tortenia.sytg.widget.utils.v7.RecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

final class HoldListUpdater implements Runnable {
    final ArrayList holdList;
    final SMHoldPositionFragment fragment;

    HoldListUpdater(ArrayList arrayList, SMHoldPositionFragment sMHoldPositionFragment) {
        this.holdList = arrayList;
        this.fragment = sMHoldPositionFragment;
    }

    @Override
    public final void run() {
        RecyclerViewAdapter adapter = SMHoldPositionFragment.getAdapter(this.fragment);
        Iterable<HoldStockInfo> iterable = this.holdList;
        // collectionSizeOrDefault sizes the new list to the captured list's size. It falls back to
        // 10 only for an iterable that is not a collection. An empty holdList gives setData an
        // empty list.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (HoldStockInfo holdStockInfo : iterable) {
            arrayList.add(new HoldStockInfo2(holdStockInfo));
        }
        adapter.setData(arrayList);
    }
}
