package com.tortenia.sytg.widget.hq;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.tortenia.sytg.widget.hq.PinXYScrollView.Companion.RVRowAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mirrors the header's horizontal offset onto every registered row and records it for rows bound
 * later.
 */
public final class HeaderScrollSync implements PinXYHorizontalScrollView.OnScrollChangedListener {
    HeaderScrollSync(RVRowAdapter rowAdapter, PinXYHorizontalScrollView headerView) {
        this.rowAdapter = rowAdapter;
        this.headerView = headerView;
    }

    final RVRowAdapter rowAdapter;
    final PinXYHorizontalScrollView headerView;

    @Override
    public void onScrollChanged(HorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
        Intrinsics.checkParameterIsNotNull(scrollView, "scrollView");

// 设置所有行的滚动位置与当前滚动位置一致

        for (PinXYHorizontalScrollView item : RVRowAdapter.getScrollViews(rowAdapter)) {
            // The header itself is skipped so its own scroll is not re-applied to it.
            if (!Intrinsics.areEqual(item, headerView)) {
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
