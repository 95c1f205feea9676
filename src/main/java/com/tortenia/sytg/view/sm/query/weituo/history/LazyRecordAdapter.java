/*
 * Supplies the record list adapter for the history activity. Each invoke creates a new
 * WeituoRecyclerViewAdapter bound to the activity, so a caller that wants one shared adapter must
 * keep the first result.
 */
package com.tortenia.sytg.view.sm.query.weituo.history;

import com.tortenia.sytg.view.sm.query.weituo.WeituoRecyclerViewAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LazyRecordAdapter extends Lambda<WeituoRecyclerViewAdapter> implements Function0<WeituoRecyclerViewAdapter> {
    final SMQueryWeituoHistoryActivity activity;

    LazyRecordAdapter(SMQueryWeituoHistoryActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final WeituoRecyclerViewAdapter invoke() {
        return new WeituoRecyclerViewAdapter(this.activity);
    }
}
