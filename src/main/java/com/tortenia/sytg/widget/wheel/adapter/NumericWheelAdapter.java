/*
 * Maps each index to the number minValue + index and builds or restyles the TextView that
 * WheelView draws for it. A color or size set here takes effect the next time an item view is
 * produced.
 */
package com.tortenia.sytg.widget.wheel.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The numbers minValue..maxValue as wheel items; item index 0 is minValue.
 */
public class NumericWheelAdapter {
    private final Context context;
    private final int minValue;
    private final int maxValue;
    private int textColor = 0xFF585858;
    private int textSize = 24;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public int getItemsCount() {
        // The range is inclusive: 1..12 gives 12 items, and index 11 reads 12.
        return maxValue - minValue + 1;
    }

    public CharSequence getItemText(int index) {
        return String.valueOf(minValue + index);
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * The view the wheel draws for item index: convertView when given, with its text and style set.
     */
    public TextView getItem(int index, TextView convertView) {
        TextView view = convertView != null ? convertView : new TextView(context);
        // The style is applied on every call, so a reused view also picks up a changed color or
        // size. Subclasses can override configureItemView to restyle items.
        configureItemView(view);
        view.setText(getItemText(index));
        return view;
    }

    protected void configureItemView(TextView itemView) {
        itemView.setTextColor(textColor);
        itemView.setGravity(Gravity.CENTER);
        // textSize is in sp, so the default of 24 scales with the user's font size setting.
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // One line per item keeps every row as tall as item 0, which is the only item
        // getItemHeight measures.
        itemView.setLines(1);
    }
}
