package com.tortenia.sytg.view.sm.query.weituo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.api.StockFormatKt;
import com.tortenia.sytg.net.models.RespWeituoRecord;
import com.tortenia.sytg.widget.utils.v7.VH;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Orders: stock, buy or sell, time, price, volume and state.
 */
public class WeituoRecyclerViewAdapter extends RecyclerView.Adapter<VH> {
    private static final int[] STATUS = {R.string.sm_weituo_status_open, R.string.sm_weituo_status_filled,
            R.string.sm_weituo_status_withdrawn, R.string.sm_weituo_status_expired};
    private final Activity context;
    private final Lazy res = LazyKt.lazy(new WeituoResourcesInit(this));
    protected final ArrayList<RespWeituoRecord> items = new ArrayList<>();

    public WeituoRecyclerViewAdapter(Activity context) {
        this.context = context;
    }

    public static final Context getContext(WeituoRecyclerViewAdapter adapter) {
        return adapter.context;
    }

    public final void appendItems(Collection<? extends RespWeituoRecord> records) {
        int start = items.size();
        items.addAll(records);
        notifyItemRangeInserted(start, records.size());
    }

    public final void setItems(Collection<? extends RespWeituoRecord> records) {
        items.clear();
        items.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.simulation_market_record_rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        RespWeituoRecord record = items.get(position);
        Resources resources = (Resources) res.getValue();
        holder.setText(R.id.sm_record_tvName, record.getName());
        holder.setText(R.id.sm_record_tvCode, record.getCode());
        TextView tvBuySell = (TextView) holder.getView(R.id.sm_record_tvBuySell);
        tvBuySell.setText(record.getBuySell() == 1 ? R.string.sm_buy : R.string.sm_sell);
        tvBuySell.setTextColor(ContextCompat.getColor(context, record.getBuySell() == 1 ? R.color.textColorRed2 : R.color.textColorGreen));
        holder.setText(R.id.sm_record_tvTime, record.getTime());
        holder.setText(R.id.sm_record_tvPrice, StockFormatKt.formatScale2(record.getPrice()));
        holder.setText(R.id.sm_record_tvAmount, resources.getString(R.string.sm_record_amount_template, record.getAmount()));
        holder.setText(R.id.sm_record_tvStatus, resources.getString(STATUS[record.getStatus() % STATUS.length]));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
