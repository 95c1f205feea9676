/*
 * Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, served by no registry): draws the
 * data's slices clockwise from the top, each its share of the sum of the values, in the data set's colours.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
    }

    /**
     * MPAndroidChart's PieChart by default also draws a centre hole, entry labels, a legend and a
     * description; this stub draws only the filled slices.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        float sum = 0;
        for (PieEntry e : data.getEntries()) sum += Math.max(0, e.getValue());
        if (sum <= 0) return;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        oval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        float start = -90;
        for (int i = 0; i < data.getEntries().size(); i++) {
            float sweep = Math.max(0, data.getEntries().get(i).getValue()) / sum * 360;
            paint.setColor(data.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
