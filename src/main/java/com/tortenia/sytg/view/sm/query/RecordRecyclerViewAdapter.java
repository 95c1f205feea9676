/*
 * Holds the rows of an order or deal list in one ArrayList and fills the shared row layout.
 * Subclasses read the record at a position in onBindViewHolder and pass its fields to bindRecord,
 * then fill the last column themselves. appendItems and setItems are the only methods here that
 * change the rows, and each tells RecyclerView what changed.
 */
package com.tortenia.sytg.view.sm.query;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.api.StockFormatKt;
import com.tortenia.sytg.widget.utils.v7.VH;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Rows of the order and deal lists: stock, buy or sell, time, price and volume; the last column is the subclass's.
 */
public abstract class RecordRecyclerViewAdapter<T> extends RecyclerView.Adapter<VH> {
    /**
     * Used both to inflate rows and to resolve the buy and sell colours in bindRecord.
     */
    protected final Activity context;
    /**
     * Subclasses read rows from this list by position. Changes go through appendItems and setItems
     * so that RecyclerView's notifications stay in step with it.
     */
    protected final ArrayList<T> items = new ArrayList<>();

    protected RecordRecyclerViewAdapter(Activity context) {
        this.context = context;
    }

    public final void appendItems(Collection<? extends T> records) {
        // The old size is the index of the first new row: with 20 rows and 10 appended, rows 20 to
        // 29 are reported as inserted.
        int start = items.size();
        items.addAll(records);
        notifyItemRangeInserted(start, records.size());
    }

    public final void setItems(Collection<? extends T> records) {
        items.clear();
        items.addAll(records);
        // Every row is replaced, so the whole list is redrawn instead of a range being reported.
        // An empty collection leaves an empty list.
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        return new VH(LayoutInflater.from(context).inflate(R.layout.simulation_market_record_rv_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected final void bindRecord(VH holder, Resources resources, String name, String code, int buySell, String time,
                                    float price, int amount) {
        holder.setText(R.id.sm_record_tvName, name);
        holder.setText(R.id.sm_record_tvCode, code);
        TextView tvBuySell = (TextView) holder.getView(R.id.sm_record_tvBuySell);
        // Only 1 means buy, shown in red. Any other value is shown as sell, in green.
        tvBuySell.setText(buySell == 1 ? R.string.sm_buy : R.string.sm_sell);
        tvBuySell.setTextColor(ContextCompat.getColor(context, buySell == 1 ? R.color.textColorRed2 : R.color.textColorGreen));
        holder.setText(R.id.sm_record_tvTime, time);
        holder.setText(R.id.sm_record_tvPrice, StockFormatKt.formatScale2(price));
        // The integer volume is the argument of the sm_record_amount_template string.
        holder.setText(R.id.sm_record_tvAmount, resources.getString(R.string.sm_record_amount_template, amount));
    }
}
