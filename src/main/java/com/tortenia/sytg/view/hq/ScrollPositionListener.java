/*
 * When the sort changes, stores the two values as the fragment's sort field and order, scrolls to
 * the top and reloads quotes for rows 0 to 30, that is 0 + 31 - 1.
 */
package com.tortenia.sytg.view.hq;

public final class ScrollPositionListener implements HuShenPinXYScrollViewAdapter.OnScrollPositionChangedListener {
    final HuShenFragment fragment;

    ScrollPositionListener(HuShenFragment huShenFragment) {
        this.fragment = huShenFragment;
    }

    @Override
    public void onScrollPositionChanged(int scrollX, int scrollY) {
        this.fragment.setSortField(scrollX);
        this.fragment.setSortOrder(scrollY);
        HuShenFragment.getScrollView(this.fragment).scrollToTop();
        this.fragment.setStartIndex(0);
        this.fragment.setEndIndex((this.fragment.getStartIndex() + 31) - 1);
        HuShenFragment.refreshQuotes(this.fragment);
    }
}
