/*
 * Draws an adapter's numbers as text rows without adding child views: item TextViews are measured,
 * laid out and drawn straight onto the canvas, centred on currentItem and shifted by dragOffset.
 * onMeasure sizes the wheel from the widest item and from item 0's height. onDraw paints the
 * centre foreground, then the rows, then the two shadows over them. onTouchEvent turns the
 * finger's movement into whole-item steps through setCurrentItem, which notifies the changing
 * listeners. Set the adapter before the current item, because setCurrentItem clamps against the
 * adapter's count.
 */
package com.tortenia.sytg.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tortenia.sytg.widget.wheel.adapter.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of an adapter's items: the current item sits in the middle band with two items above and below
 * it; dragging moves the current item by whole items, fading shadows cover the top and bottom.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private static final int ITEM_PADDING = 8;

    private NumericWheelAdapter viewAdapter;
    private int currentItem;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;
    private Drawable centerDrawable;
    private final List<TextView> itemViews = new ArrayList<>();
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        super(context);
        // The default shadows fade from an opaque dark edge to transparent toward the centre.
        setShadowColor(0xFF111111, 0x00AAAAAA, 0x00AAAAAA);
    }

    public void setShadowColor(int start, int middle, int end) {
        int[] colors = {start, middle, end};
        // The same colors run top-down above the centre band and bottom-up below it, so start sits
        // at the wheel's outer edges.
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        invalidate();
    }

    public void setWheelBackground(int resource) {
        setBackgroundResource(resource);
    }

    public void setWheelForeground(int resource) {
        centerDrawable = ContextCompat.getDrawable(getContext(), resource);
        invalidate();
    }

    public void setViewAdapter(NumericWheelAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Drops the views built for the previous adapter, so the new adapter creates its own.
        itemViews.clear();
        requestLayout();
        invalidate();
    }

    public NumericWheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to index (kept within the items) at once and tells the changing listeners.
     */
    public void setCurrentItem(int index, boolean animated) {
        // With no adapter the count is 0: min(index, -1) gives -1 and max raises it to 0. With 10
        // items, 15 becomes 9 and -2 becomes 0.
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        index = Math.max(0, Math.min(index, count - 1));
        // Listeners hear only real changes. Iterating over a copy lets a listener add listeners
        // during the call.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /**
     * Every row is taken to be as tall as item 0, plus 8 px above and 8 px below.
     */
    public int getItemHeight() {
        if (viewAdapter == null) {
            return 0;
        }
        TextView view = itemView(0);
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight() + 2 * ITEM_PADDING;
    }

    private TextView itemView(int index) {
        // Items share five views by index modulo 5, so items 2 and 7 reuse one TextView. This
        // works because each caller measures and draws a view before it asks for another item.
        int slot = index % VISIBLE_ITEMS;
        // Pads the list with null slots so that set(slot, ...) has a position to write to, and so
        // the adapter receives null and builds a new view.
        while (itemViews.size() <= slot) {
            itemViews.add(null);
        }
        TextView view = viewAdapter.getItem(index, itemViews.get(slot));
        itemViews.set(slot, view);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        if (viewAdapter != null) {
            for (int i = 0; i < viewAdapter.getItemsCount(); i++) {
                TextView view = itemView(i);
                view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                width = Math.max(width, view.getMeasuredWidth());
            }
        }
        // Width is the widest item plus 32 px and height is five item heights, both limited by the
        // parent's spec through resolveSize.
        setMeasuredDimension(resolveSize(width + 4 * ITEM_PADDING, widthMeasureSpec),
                resolveSize(getItemHeight() * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        if (itemHeight == 0) {
            return;
        }
        // Centres one item height: a height of 300 and an item of 60 give a band from 120 to 180.
        int centerTop = (getHeight() - itemHeight) / 2;
        if (centerDrawable != null) {
            centerDrawable.setBounds(0, centerTop, getWidth(), centerTop + itemHeight);
            centerDrawable.draw(canvas);
        }
        // half is 3, so seven rows are drawn, from currentItem - 3 to currentItem + 3. The outer
        // two lie beyond the visible five and slide into view while dragging.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= viewAdapter.getItemsCount()) {
                continue;
            }
            TextView view = itemView(i);
            view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            view.layout(0, 0, getWidth(), itemHeight);
            canvas.save();
            // With centerTop 120, an item height of 60 and no drag, the row after the current one
            // starts at 180.
            canvas.translate(0, centerTop + (i - currentItem) * itemHeight + dragOffset);
            view.draw(canvas);
            canvas.restore();
        }
        // The shadows are drawn last so that they cover the rows above and below the centre band.
        topShadow.setBounds(0, 0, getWidth(), centerTop);
        topShadow.draw(canvas);
        bottomShadow.setBounds(0, centerTop + itemHeight, getWidth(), getHeight());
        bottomShadow.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewAdapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                int itemHeight = getItemHeight();
                // every half item dragged moves the current item by one, against the drag
                int steps = (int) (dragOffset / itemHeight + Math.signum(dragOffset) * 0.5f);
                if (steps != 0) {
                    int target = currentItem - steps;
                    int clamped = Math.max(0, Math.min(target, viewAdapter.getItemsCount() - 1));
                    setCurrentItem(clamped, false);
                    // When clamping at either end changes the target, the leftover drag is dropped
                    // so the rows do not slide past the first or last item.
                    dragOffset = clamped == target ? dragOffset - steps * itemHeight : 0;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing the finger snaps the rows back to their places around the current
                // item.
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
