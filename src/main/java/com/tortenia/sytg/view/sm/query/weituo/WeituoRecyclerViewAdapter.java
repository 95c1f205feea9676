/*
 * Binds each order record through the shared row layout and shows the order's state in the last
 * column. Resources are looked up lazily from the adapter's context.
 */
package com.tortenia.sytg.view.sm.query.weituo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.RespWeituoRecord;
import com.tortenia.sytg.view.sm.query.RecordRecyclerViewAdapter;
import com.tortenia.sytg.widget.utils.v7.VH;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Orders: stock, buy or sell, time, price, volume and state.
 */
public class WeituoRecyclerViewAdapter extends RecordRecyclerViewAdapter<RespWeituoRecord> {
    /**
     * The order of the entries sets the mapping: status 0 reads sm_weituo_status_open, 1 filled, 2
     * withdrawn and 3 expired.
     */
    private static final int[] STATUS = {R.string.sm_weituo_status_open, R.string.sm_weituo_status_filled,
            R.string.sm_weituo_status_withdrawn, R.string.sm_weituo_status_expired};
    private final Lazy res = LazyKt.lazy(new WeituoResourcesInit(this));

    public WeituoRecyclerViewAdapter(Activity context) {
        super(context);
    }

    /**
     * Lets WeituoResourcesInit reach the protected context from outside the class.
     */
    public static final Context getContext(WeituoRecyclerViewAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        RespWeituoRecord record = items.get(position);
        Resources resources = (Resources) res.getValue();
        bindRecord(holder, resources, record.getName(), record.getCode(), record.getBuySell(), record.getTime(),
                record.getPrice(), record.getAmount());
        // The modulo keeps the index within the four entries. For example, status 5 gives 5 % 4 =
        // 1, the filled text.
        holder.setText(R.id.sm_record_tvStatus, resources.getString(STATUS[record.getStatus() % STATUS.length]));
    }
}
