/*
 * On a reset, saves the two values as sort field and order, resets the scroll view position, and
 * reloads quotes with the window set back to start 0 and end 30.
 */
package com.tortenia.sytg.view.hq;

public final class ScrollResetListener implements HuShenPinXYScrollViewAdapter.OnScrollResetListener {
    final HuShenFragment fragment;

    ScrollResetListener(HuShenFragment huShenFragment) {
        this.fragment = huShenFragment;
    }

    @Override
    public void onScrollReset(int scrollX, int scrollY) {
        this.fragment.setSortField(scrollX);
        this.fragment.setSortOrder(scrollY);
        HuShenFragment.getScrollView(this.fragment).resetPosition();
        this.fragment.setStartIndex(0);
        this.fragment.setEndIndex((this.fragment.getStartIndex() + 31) - 1);
        HuShenFragment.refreshQuotes(this.fragment);
    }
}
