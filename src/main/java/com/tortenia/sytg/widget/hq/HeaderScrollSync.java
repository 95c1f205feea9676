package com.tortenia.sytg.widget.hq;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.tortenia.sytg.widget.hq.PinXYScrollView.Companion.RVRowAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mirrors the horizontal offset of its source (the header or a row) onto every other registered
 * scroll view and records it for rows bound later.
 */
public final class HeaderScrollSync implements PinXYHorizontalScrollView.OnScrollChangedListener {
    HeaderScrollSync(RVRowAdapter rowAdapter, PinXYHorizontalScrollView sourceView) {
        this.rowAdapter = rowAdapter;
        this.sourceView = sourceView;
    }

    final RVRowAdapter rowAdapter;
    final PinXYHorizontalScrollView sourceView;

    @Override
    public void onScrollChanged(HorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
        Intrinsics.checkParameterIsNotNull(scrollView, "scrollView");

// 设置所有行的滚动位置与当前滚动位置一致

        for (PinXYHorizontalScrollView item : RVRowAdapter.getScrollViews(rowAdapter)) {
            // The source itself is skipped so its own scroll is not re-applied to it.
            if (!Intrinsics.areEqual(item, sourceView)) {
                item.syncScrollTo(x, 0);
            }
        }

// 记录位置

        RVRowAdapter.setScrollPosition(rowAdapter, x);
// 显示或隐藏标题的箭头
        if (x == 0) {
            // The arrow shows only at the leftmost offset, x == 0.
            RVRowAdapter.getArrowView(rowAdapter).setVisibility(View.VISIBLE);
        } else {
            RVRowAdapter.getArrowView(rowAdapter).setVisibility(View.GONE);
        }
    }
}
