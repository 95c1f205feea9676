package com.tortenia.sytg.view.sm.query.chengjiao;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.api.StockFormatKt;
import com.tortenia.sytg.net.models.RespTradeRecord;
import com.tortenia.sytg.widget.utils.v7.VH;

import java.util.ArrayList;
import java.util.Collection;


/**
 * Deals: stock, buy or sell, time, price, volume and money.
 */
public final class ChengJiaoRecyclerViewAdapter extends RecyclerView.Adapter<VH> {
    private final Activity context;
    private final ResourcesProvider res;
    private final ArrayList<RespTradeRecord> items = new ArrayList<>();

    public ChengJiaoRecyclerViewAdapter(Activity context) {
        this.context = context;
        this.res = new ResourcesProvider(context);
    }

    public final void appendItems(Collection<? extends RespTradeRecord> records) {
        int start = items.size();
        items.addAll(records);
        notifyItemRangeInserted(start, records.size());
    }

    public final void setItems(Collection<? extends RespTradeRecord> records) {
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
        RespTradeRecord record = items.get(position);
        Resources resources = res.invoke();
        holder.setText(R.id.sm_record_tvName, record.getName());
        holder.setText(R.id.sm_record_tvCode, record.getCode());
        TextView tvBuySell = (TextView) holder.getView(R.id.sm_record_tvBuySell);
        tvBuySell.setText(record.getBuySell() == 1 ? R.string.sm_buy : R.string.sm_sell);
        tvBuySell.setTextColor(ContextCompat.getColor(context, record.getBuySell() == 1 ? R.color.textColorRed2 : R.color.textColorGreen));
        holder.setText(R.id.sm_record_tvTime, record.getTime());
        holder.setText(R.id.sm_record_tvPrice, StockFormatKt.formatScale2(record.getPrice()));
        holder.setText(R.id.sm_record_tvAmount, resources.getString(R.string.sm_record_amount_template, record.getAmount()));
        holder.setText(R.id.sm_record_tvStatus, StockFormatKt.formatScale2(record.getMoney()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
