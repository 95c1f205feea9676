/*
 * Keeps the loaded quotes in a sparse array keyed by absolute row, so a table of count rows can
 * hold data for only one window. Rows without a quote show placeholder text and lose their click
 * listeners. setData replaces the window, sets the row count and redraws the header titles. Header
 * cells and row cells are built in the same column order, so child i of a row's item layout is
 * column i. Sort state is kept in sortField and sortOrder. switchTab sets it from a preset and
 * tells the reset listener, and the static setters let other classes change it.
 */
package com.tortenia.sytg.view.hq;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.api.StockFormatKt;
import com.tortenia.sytg.net.models.RespStockRealQuote;
import com.tortenia.sytg.net.models.RespStockRealQuoteList;
import com.tortenia.sytg.text.TextViewExtKt;
import com.tortenia.sytg.widget.hq.PinXYScrollView;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The Shanghai/Shenzhen quote table in a PinXYScrollView: name and code pinned on the left, one column per
 * quote field. The table has as many rows as the market has stocks; only the rows of the last loaded range
 * carry quotes. A tap on a column title sorts by it (again: the other way round), a tab picks a preset sort.
 */
public final class HuShenPinXYScrollViewAdapter extends PinXYScrollView.Companion.RVRowAdapter {
    public static final Companion Companion = new Companion();
    /** Sort of each tab: field, order (0 descending). */
    private static final int[][] TAB_SORTS = {{0, 0}, {0, 1}, {4, 0}};
    private final FragmentActivity activity;
    private final PinXYScrollView scrollView;
    private final Lazy context = LazyKt.lazy(new ContextProvider(this));
    private final Lazy inflater = LazyKt.lazy(new InflaterProvider(this));
    /**
     * Display order of the columns, each paired with the sort field it sorts by. Example: column 0
     * (close) sorts by field 1, and column 1 (change percent) by field 0. bindCell switches on
     * that field, not on the column's position.
     */
    private final ColumnItem[] columns = {
            new ColumnItem(R.string.hq_col_close, 1), new ColumnItem(R.string.hq_col_zdf, 0),
            new ColumnItem(R.string.hq_col_zd, 2), new ColumnItem(R.string.hq_col_volume, 3),
            new ColumnItem(R.string.hq_col_amount, 4), new ColumnItem(R.string.hq_col_open, 5),
            new ColumnItem(R.string.hq_col_high, 6), new ColumnItem(R.string.hq_col_low, 7)};
    /**
     * Keyed by absolute row. Example: with startIndex 60 and 30 quotes returned, keys 60 to 89 are
     * filled and every other row reads null.
     */
    private final SparseArray<RespStockRealQuote> quotes = new SparseArray<>();
    /**
     * Null until onBindHeader runs. updateHeader returns at the first null entry, so setData
     * before the header exists only changes the data.
     */
    private final TextView[] headerViews = new TextView[columns.length];
    /**
     * The whole table's row count from the server, not the size of the loaded list.
     */
    private int count;
    private int sortField;
    private int sortOrder;
    private OnScrollPositionChangedListener onScrollPositionChangedListener;
    private OnScrollResetListener onScrollResetListener;

    public HuShenPinXYScrollViewAdapter(FragmentActivity activity, PinXYScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    private Context getContext() {
        return (Context) context.getValue();
    }

    private LayoutInflater getInflater() {
        return (LayoutInflater) inflater.getValue();
    }

    public final void setOnScrollPositionChangedListener(OnScrollPositionChangedListener listener) {
        this.onScrollPositionChangedListener = listener;
    }

    public final void setOnScrollResetListener(OnScrollResetListener listener) {
        this.onScrollResetListener = listener;
    }

    /**
     * The rows from startIndex on; the quotes of other rows are dropped.
     */
    public final void setData(int startIndex, RespStockRealQuoteList quoteList) {
        // Cleared first, so rows outside the new window fall back to placeholder text instead of
        // showing old quotes.
        quotes.clear();
        List<RespStockRealQuote> list = quoteList.getList();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // A null list leaves the array empty, so every row shows placeholder text.
                quotes.put(startIndex + i, list.get(i));
            }
        }
        // getItemCount returns this value, so the table can scroll over every stock while only the
        // window has data.
        count = quoteList.getCount();
        updateHeader();
        // Every visible row is rebound, including rows that just lost their quote.
        notifyDataSetChanged();
    }

    /**
     * tab must be 0, 1 or 2, or the array access throws. Example: tab 2 sets field 4 and order 0,
     * which means the amount column, descending. The header titles are not redrawn here; that
     * happens on the next setData.
     */
    public final void switchTab(int tab) {
        sortField = TAB_SORTS[tab][0];
        sortOrder = TAB_SORTS[tab][1];
        if (onScrollResetListener != null) {
            onScrollResetListener.onScrollReset(sortField, sortOrder);
        }
    }

    @Override
    public int getItemCount() {
        // May be larger than the number of loaded quotes; onBindRow fills the other rows with
        // placeholder text.
        return count;
    }

    private TextView newCell(LinearLayout parent) {
        // Header and rows build their cells with this method, so the columns share the width from
        // R.dimen.hq_col_width and line up.
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        cell.setTextSize(14);
        int width = getContext().getResources().getDimensionPixelSize(R.dimen.hq_col_width);
        parent.addView(cell, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
        return cell;
    }

    @Override
    protected void onBindHeader(FrameLayout firstCell, LinearLayout items) {
        TextView title = (TextView) getInflater().inflate(R.layout.hq_quote_header_cell, firstCell, false);
        firstCell.addView(title);
        for (int i = 0; i < columns.length; i++) {
            headerViews[i] = newCell(items);
            headerViews[i].setTextColor(ContextCompat.getColor(getContext(), R.color.textColorGrey3));
            // Each title's listener gets its ColumnItem, and so that column's sort field.
            headerViews[i].setOnClickListener(new SortToggleClickListener(this, columns[i]));
        }
        // Called once all the header views exist, so the first titles already show the current
        // sort mark.
        updateHeader();
    }

    /** Column titles; the sorted one carries the direction. */
    private void updateHeader() {
        for (int i = 0; i < columns.length; i++) {
            // Every entry is set in the same loop of onBindHeader, so one null entry means the
            // header is not built yet.
            if (headerViews[i] == null) {
                return;
            }
            String title = getContext().getString(columns[i].getTitle());
            // Example: with sortField 4 and sortOrder 0, only the amount title gets the descending
            // mark.
            if (columns[i].getSortField() == sortField) {
                // Order 0 is descending; any other value shows the ascending mark.
                title += getContext().getString(sortOrder == 0 ? R.string.hq_sort_desc : R.string.hq_sort_asc);
            }
            headerViews[i].setText(title);
        }
    }

    @Override
    protected void onCreateRow(PinXYScrollView.Companion.RowViewHolder holder) {
        // One name cell and one value cell per column, in the header's order. onBindRow reads the
        // value cells back by index.
        holder.getFirstCell().addView(getInflater().inflate(R.layout.hq_quote_name_cell, holder.getFirstCell(), false));
        for (int i = 0; i < columns.length; i++) {
            newCell(holder.getItemsLayout());
        }
    }

    @Override
    protected void onBindRow(PinXYScrollView.Companion.RowViewHolder holder, int position) {
        // Null for any row outside the loaded window.
        RespStockRealQuote quote = quotes.get(position);
        View nameCell = holder.getFirstCell().getChildAt(0);
        TextView tvName = nameCell.findViewById(R.id.hq_quote_tvName);
        TextView tvCode = nameCell.findViewById(R.id.hq_quote_tvCode);
        LinearLayout items = holder.getItemsLayout();
        // A recycled row may have shown a quote before, so text, colour and both click listeners
        // are all reset.
        if (quote == null) {
            tvName.setText(R.string.default_text);
            tvCode.setText(null);
            for (int i = 0; i < columns.length; i++) {
                TextView cell = (TextView) items.getChildAt(i);
                cell.setText(R.string.default_text);
                cell.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorGrey3));
            }
            nameCell.setOnClickListener(null);
            items.setOnClickListener(null);
            return;
        }
        tvName.setText(quote.getName());
        // The code is shown without its market prefix.
        tvCode.setText(StockFormatKt.removeStockPrefix(quote.getCode()));
        for (int i = 0; i < columns.length; i++) {
            // Each cell is formatted according to its column's sort field.
            bindCell((TextView) items.getChildAt(i), columns[i].getSortField(), quote);
        }
        // Two separate listeners, one for the name cell and one for the value area, each holding
        // this row's quote.
        nameCell.setOnClickListener(new QuoteInfoClickListener(this, quote));
        items.setOnClickListener(new QuoteDetailClickListener(this, quote));
    }

    /**
     * Field 0 is change percent; field 1 is price against previous close; field 2 is change,
     * coloured by sign; field 3 is volume divided by 100; field 4 is amount. Fields 5 to 7 are
     * open, high and low against previous close. Any other field falls to the default branch and
     * shows the low.
     */
    private void bindCell(TextView cell, int field, RespStockRealQuote quote) {
        switch (field) {
            case 0:
                TextViewExtKt.setPercent(cell, quote.getZdf(), true, true, false);
                break;
            case 1:
                TextViewExtKt.setAmountDiff(cell, quote.getClose(), quote.getLast(), false, false);
                break;
            case 2:
                TextViewExtKt.setAmount(cell, quote.getZd(), TextViewExtKt.colorForValue(quote.getZd()), false, true);
                break;
            case 3:
                // The volume and amount cells are set to black here because the placeholder branch
                // may have left the cell grey; the other branches set no colour themselves.
                cell.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorBlack));
                TextViewExtKt.setTextByUnit(cell, quote.getVolume() / 100f);
                break;
            case 4:
                cell.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorBlack));
                TextViewExtKt.setTextByUnit(cell, quote.getAmount());
                break;
            case 5:
                TextViewExtKt.setAmountDiff(cell, quote.getOpen(), quote.getLast(), false, false);
                break;
            case 6:
                TextViewExtKt.setAmountDiff(cell, quote.getHigh(), quote.getLast(), false, false);
                break;
            default:
                TextViewExtKt.setAmountDiff(cell, quote.getLow(), quote.getLast(), false, false);
                break;
        }
    }

    /**
     * Static accessors that give other classes of the package access to this adapter's private
     * state.
     */
    public static final FragmentActivity getActivity(HuShenPinXYScrollViewAdapter adapter) {
        return adapter.activity;
    }

    public static final Context getContext(HuShenPinXYScrollViewAdapter adapter) {
        return adapter.getContext();
    }

    public static final PinXYScrollView getScrollView(HuShenPinXYScrollViewAdapter adapter) {
        return adapter.scrollView;
    }

    public static final int getSortField(HuShenPinXYScrollViewAdapter adapter) {
        return adapter.sortField;
    }

    public static final void setSortField(HuShenPinXYScrollViewAdapter adapter, int sortField) {
        adapter.sortField = sortField;
    }

    public static final int getSortOrder(HuShenPinXYScrollViewAdapter adapter) {
        return adapter.sortOrder;
    }

    public static final void setSortOrder(HuShenPinXYScrollViewAdapter adapter, int sortOrder) {
        adapter.sortOrder = sortOrder;
    }

    public static final OnScrollPositionChangedListener getOnScrollPositionChangedListener(HuShenPinXYScrollViewAdapter adapter) {
        return adapter.onScrollPositionChangedListener;
    }

    /** A column title was tapped: the table is sorted anew and goes back to its first row. */
    public interface OnScrollPositionChangedListener {
        void onScrollPositionChanged(int sortField, int sortOrder);
    }

    /** A tab was picked: the table is sorted anew and goes back to its first row and columns. */
    public interface OnScrollResetListener {
        void onScrollReset(int sortField, int sortOrder);
    }

    /** A column of the table: its title and the sort_field of api/hq/stockrealquotelist it sorts by. */
    public static final class ColumnItem {
        /**
         * A string resource id, resolved in updateHeader.
         */
        private final int title;
        /**
         * Also selects the formatting branch in bindCell.
         */
        private final int sortField;

        public ColumnItem(int title, int sortField) {
            this.title = title;
            this.sortField = sortField;
        }

        public final int getTitle() {
            return title;
        }

        public final int getSortField() {
            return sortField;
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
