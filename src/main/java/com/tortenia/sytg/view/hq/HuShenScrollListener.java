/*
 * Reacts to scroll events of the pinned scroll view. A pin state change cancels the quote refresh
 * subscription, and a change in the visible rows widens that range and reloads quotes for it.
 */
package com.tortenia.sytg.view.hq;

import com.tortenia.sytg.widget.hq.PinXYScrollView;

import io.reactivex.disposables.Disposable;

public final class HuShenScrollListener implements PinXYScrollView.ScrollCallback {
    final HuShenFragment fragment;

    HuShenScrollListener(HuShenFragment huShenFragment) {
        this.fragment = huShenFragment;
    }

    @Override
    public void onPinStateChanged() {
        Disposable disposable = HuShenFragment.getQuoteRefreshDisposable(this.fragment);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onRangeChanged() {
        // Load extra rows on both sides of the visible range
        int paddingItemCount = 15;
        // Example: visible rows 5 to 20 give start -10 and end 35; the negative start is clamped
        // to 0 and its shortfall added to end, giving 0 to 45, so the window keeps its width.
        int startIndex = HuShenFragment.getScrollView(this.fragment).getFirstVisibleIndex() - paddingItemCount;
        int endIndex = HuShenFragment.getScrollView(this.fragment).getLastVisibleIndex() + paddingItemCount;
        if (startIndex < 0) {
            endIndex -= startIndex;
            startIndex = 0;
        }
        this.fragment.setStartIndex(startIndex);
        this.fragment.setEndIndex(endIndex);
        HuShenFragment.refreshQuotes(this.fragment);
    }
}
