package com.tortenia.sytg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages only through setCurrentItem (its tabs): swipes and flings stay with the pages' own
 * content, such as the charts, which are dragged sideways.
 */
public final class ViewPagerNoFling extends ViewPager {

    public ViewPagerNoFling(Context context) {
        super(context);
    }

    public ViewPagerNoFling(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
