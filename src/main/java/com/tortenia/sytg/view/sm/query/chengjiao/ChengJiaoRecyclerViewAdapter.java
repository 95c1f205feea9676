/*
 * Binds each deal record through the shared row layout and puts its money in the last column.
 */
package com.tortenia.sytg.view.sm.query.chengjiao;

import android.app.Activity;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.api.StockFormatKt;
import com.tortenia.sytg.net.models.RespTradeRecord;
import com.tortenia.sytg.view.sm.query.RecordRecyclerViewAdapter;
import com.tortenia.sytg.widget.utils.v7.VH;


/**
 * Deals: stock, buy or sell, time, price, volume and money.
 */
public final class ChengJiaoRecyclerViewAdapter extends RecordRecyclerViewAdapter<RespTradeRecord> {
    /**
     * Resources are fetched from this provider on every bind.
     */
    private final ResourcesProvider res;

    public ChengJiaoRecyclerViewAdapter(Activity context) {
        super(context);
        this.res = new ResourcesProvider(context);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        RespTradeRecord record = items.get(position);
        bindRecord(holder, res.invoke(), record.getName(), record.getCode(), record.getBuySell(), record.getTime(),
                record.getPrice(), record.getAmount());
        // The status column is reused for the deal's money, formatted with formatScale2 like the
        // price.
        holder.setText(R.id.sm_record_tvStatus, StockFormatKt.formatScale2(record.getMoney()));
    }
}
