/*
 * Draws up to five columns scaled between the largest and smallest weight, with zero always inside
 * that range, and takes taps through a GestureDetector. setData replaces the columns and clears
 * the selection. layoutColumns recomputes every column's rectangle from the weights and the view
 * size whenever either changes. The tap listener reads the rectangles through getColumnInfos and
 * sets the selection through setSelectedIndex. onDraw dims the unselected columns and writes the
 * selected value at the top.
 */
package com.tortenia.sytg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.api.StockFormatKt;
import com.tortenia.sytg.text.TextViewExtKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Column chart of up to five named profits (up, red) and losses (down, green) around a zero line, names below.
 * A tap on a column (Top5ColumnTapListener) selects it and shows its value above the chart.
 */
public final class Top5ProfitLossView extends View {

    public static final class ColumnInfo {
        /**
         * layoutColumns sets its bounds in place; the same instance is drawn and returned by
         * getRect.
         */
        private final RectF rect = new RectF();
        private final NamedWeight item;

        ColumnInfo(NamedWeight item) {
            this.item = item;
        }

        public RectF getRect() {
            return rect;
        }
    }

    private final ArrayList<ColumnInfo> hColumnList = new ArrayList<>();
    /**
     * -1 means nothing is selected. setData puts it back to -1.
     */
    private int selectedIndex = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public Top5ProfitLossView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new Top5ColumnTapListener(this));
        textPaint.setTextSize(getResources().getDimension(R.dimen.sp_12));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static List<ColumnInfo> getColumnInfos(Top5ProfitLossView view) {
        return view.hColumnList;
    }

    /**
     * No bounds check happens here; onDraw only draws the label for an index inside the list.
     */
    public static void setSelectedIndex(Top5ProfitLossView view, int index) {
        view.selectedIndex = index;
    }

    /** The first five items are shown, in the order given. */
    public void setData(List<NamedWeight> items) {
        hColumnList.clear();
        for (NamedWeight item : items.subList(0, Math.min(5, items.size()))) hColumnList.add(new ColumnInfo(item));
        selectedIndex = -1;
        layoutColumns();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        layoutColumns();
    }

    private float textHeight() {
        // One and a half lines of text, reserved at the top for the selected label and at the
        // bottom for the names.
        return textPaint.getFontSpacing() * 1.5f;
    }

    private void layoutColumns() {
        // Both start at 0, so the zero line always lies between top and bottom, even when every
        // weight has the same sign.
        float max = 0, min = 0;
        for (ColumnInfo c : hColumnList) {
            max = Math.max(max, c.item.getWeight());
            min = Math.min(min, c.item.getWeight());
        }
        float top = textHeight(), bottom = getHeight() - textHeight();
        // Weights 10 and -5 with top 30 and bottom 170 give scale 140 / 15 ≈ 9.33 and zeroY = 30 +
        // 10 × 9.33 ≈ 123.3. So 10 reaches the top and -5 reaches the bottom. When every weight is
        // zero, scale is 0 and each column sits at zeroY = top.
        float scale = max > min ? (bottom - top) / (max - min) : 0;
        float zeroY = top + max * scale, slot = getWidth() / 5f;
        for (int i = 0; i < hColumnList.size(); i++) {
            ColumnInfo c = hColumnList.get(i);
            float y = zeroY - c.item.getWeight() * scale;
            // Each column fills the middle half of its fifth of the width. The ±1 keeps a zero
            // weight visible as a 2-pixel bar across zeroY.
            c.rect.set(slot * i + slot / 4, Math.min(y, zeroY - 1), slot * (i + 1) - slot / 4, Math.max(y, zeroY + 1));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < hColumnList.size(); i++) {
            ColumnInfo c = hColumnList.get(i);
            paint.setColor(ContextCompat.getColor(getContext(), TextViewExtKt.colorForValue(c.item.getWeight())));
            // With a selection, the other columns drop to alpha 120; with none, every column is
            // opaque.
            paint.setAlpha(selectedIndex == -1 || selectedIndex == i ? 255 : 120);
            canvas.drawRect(c.rect, paint);
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.textColorBlack));
            // Names are drawn half a line above the bottom edge, centred under each column.
            canvas.drawText(c.item.getName(), c.rect.centerX(), getHeight() - textPaint.getFontSpacing() / 2, textPaint);
        }
        // The bounds are checked here because the selection is set from outside through
        // setSelectedIndex.
        if (selectedIndex >= 0 && selectedIndex < hColumnList.size()) {
            ColumnInfo c = hColumnList.get(selectedIndex);
            textPaint.setColor(ContextCompat.getColor(getContext(), TextViewExtKt.colorForValue(c.item.getWeight())));
            canvas.drawText(c.item.getName() + " " + StockFormatKt.formatWithSign(c.item.getWeight()) + "%",
                    getWidth() / 2f, textPaint.getFontSpacing(), textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture's events coming, so the detector can
        // recognise the tap.
        return true;
    }
}
