/*
 * Stand-in for KChartLib's BaseKChartView (com.github.tifezh:kchartlib, not served by any registry): draws
 * the adapter's bars as candles (red up, green down) with the MA5/MA10/MA20 lines, volume bars below and the
 * first and last visible date. It opens on the newest bar; a sideways drag scrolls into older bars; a long
 * press selects the bar under the finger until release (the listener then gets index -1).
 */
package com.github.tifezh.kchartlib.chart;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.tifezh.kchartlib.chart.entity.IKLine;
import com.github.tifezh.kchartlib.chart.formatter.DateFormatter;

public class BaseKChartView extends View {
    private static final int UP = Color.rgb(0xE8, 0x40, 0x40), DOWN = Color.rgb(0x1D, 0xB1, 0x4B);
    private static final int[] MA_COLORS = {Color.rgb(0xF5, 0xA6, 0x23), Color.rgb(0x4A, 0x90, 0xE2), Color.rgb(0xBD, 0x10, 0xE0)};
    private final float density = getResources().getDisplayMetrics().density;
    /**
     * The bar width is fixed in this stub, whereas KChartLib's chart lets a pinch gesture change
     * it.
     */
    private final float itemWidth = 8 * density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            scrollBy(0);
            invalidate();
        }
    };
    private BaseKChartAdapter adapter;
    private DateFormatter dateTimeFormatter;
    private OnSelectedChangedListener selectedListener;
    /** How far the view is scrolled from the newest bar into older ones, in pixels. */
    private float offset;
    private int selectedIndex = -1;

    public BaseKChartView(Context context) {
        this(context, null);
    }

    public BaseKChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (selectedIndex == -1) scrollBy(-distanceX);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                select(e.getX());
            }
        });
    }

    public void setAdapter(BaseKChartAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        invalidate();
    }

    public void setDateTimeFormatter(DateFormatter dateTimeFormatter) {
        this.dateTimeFormatter = dateTimeFormatter;
        invalidate();
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        this.selectedListener = listener;
    }

    /** Called when a drag into older bars has reached the oldest one. */
    protected void onLeftEdge() {
    }

    /** Called when the view scrolls away from the newest bar (leaving=true) or back to it (false). */
    protected void onLatestBarLeft(boolean leaving) {
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private void scrollBy(float dx) {
        float old = offset;
        offset = Math.max(0, Math.min(offset + dx, count() * itemWidth - getWidth()));
        if (old == 0 && offset > 0) onLatestBarLeft(true);
        if (old > 0 && offset == 0) onLatestBarLeft(false);
        if (dx > 0 && offset < old + dx) onLeftEdge();
        invalidate();
    }

    /** The right edge of bar i: the newest bar ends at the view's right edge when offset is 0. */
    private float right(int i) {
        return getWidth() + offset - (count() - 1 - i) * itemWidth;
    }

    private void select(float x) {
        int i = count() - 1 - (int) ((getWidth() + offset - x) / itemWidth);
        i = Math.max(0, Math.min(i, count() - 1));
        if (count() == 0 || i == selectedIndex) return;
        selectedIndex = i;
        if (selectedListener != null) selectedListener.onSelectedChanged(this, adapter.getItem(i), i);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
        gestures.onTouchEvent(event);
        if (selectedIndex != -1) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                select(event.getX());
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                selectedIndex = -1;
                if (selectedListener != null) selectedListener.onSelectedChanged(this, null, -1);
                invalidate();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        int first = Math.max(0, (int) ((n - 1) - (getWidth() + offset) / itemWidth));
        int last = Math.min(n - 1, (int) ((n - 1) - offset / itemWidth) + 1);
        float max = -Float.MAX_VALUE, min = Float.MAX_VALUE, maxVolume = 0;
        for (int i = first; i <= last; i++) {
            IKLine bar = (IKLine) adapter.getItem(i);
            max = Math.max(max, bar.getHighPrice());
            min = Math.min(min, bar.getLowPrice());
            maxVolume = Math.max(maxVolume, bar.getVolume());
        }
        float textHeight = paint.getTextSize() * 1.5f;
        float mainHeight = (getHeight() - textHeight) * 0.75f;
        float volumeBottom = getHeight() - textHeight;
        float range = max > min ? max - min : 1;
        float volumeRange = maxVolume > 0 ? maxVolume : 1;
        float gap = density;
        IKLine previous = null;
        for (int i = first; i <= last; i++) {
            IKLine bar = (IKLine) adapter.getItem(i);
            float r = right(i), l = r - itemWidth, center = r - itemWidth / 2;
            paint.setColor(bar.getClosePrice() >= bar.getOpenPrice() ? UP : DOWN);
            canvas.drawLine(center, y(bar.getHighPrice(), max, range, mainHeight), center, y(bar.getLowPrice(), max, range, mainHeight), paint);
            float top = y(Math.max(bar.getOpenPrice(), bar.getClosePrice()), max, range, mainHeight);
            float bottom = y(Math.min(bar.getOpenPrice(), bar.getClosePrice()), max, range, mainHeight);
            canvas.drawRect(l + gap, top, r - gap, Math.max(bottom, top + 1), paint);
            canvas.drawRect(l + gap, volumeBottom - bar.getVolume() / volumeRange * (volumeBottom - mainHeight - gap), r - gap, volumeBottom, paint);
            if (previous != null) {
                float[] now = {bar.getMA5Price(), bar.getMA10Price(), bar.getMA20Price()};
                float[] before = {previous.getMA5Price(), previous.getMA10Price(), previous.getMA20Price()};
                for (int k = 0; k < 3; k++) {
                    if (now[k] <= 0 || before[k] <= 0) continue;
                    paint.setColor(MA_COLORS[k]);
                    canvas.drawLine(center - itemWidth, y(before[k], max, range, mainHeight), center, y(now[k], max, range, mainHeight), paint);
                }
            }
            previous = bar;
        }
        paint.setColor(Color.GRAY);
        if (dateTimeFormatter != null) {
            String start = dateTimeFormatter.format(adapter.getDate(first)), end = dateTimeFormatter.format(adapter.getDate(last));
            canvas.drawText(start, 0, getHeight() - paint.getTextSize() / 3, paint);
            canvas.drawText(end, getWidth() - paint.measureText(end), getHeight() - paint.getTextSize() / 3, paint);
        }
        if (selectedIndex != -1) {
            float center = right(selectedIndex) - itemWidth / 2;
            float close = y(((IKLine) adapter.getItem(selectedIndex)).getClosePrice(), max, range, mainHeight);
            canvas.drawLine(center, 0, center, volumeBottom, paint);
            canvas.drawLine(0, close, getWidth(), close, paint);
        }
    }

    private static float y(float price, float max, float range, float height) {
        return (max - price) / range * height;
    }

    public interface OnSelectedChangedListener {
        /** point is the selected bar (an IKLine), index its position; index -1 when the selection ends. */
        void onSelectedChanged(BaseKChartView view, Object point, int index);
    }
}
