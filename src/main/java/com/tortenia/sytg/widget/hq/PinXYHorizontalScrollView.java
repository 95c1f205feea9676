package com.tortenia.sytg.widget.hq;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view of the pinned table: the header and every row scroll their columns with one of
 * these. A scroll by the user reaches the listener; syncScrollTo moves it along with another one without
 * telling the listener, so mirrored scrolls do not bounce back.
 */
public final class PinXYHorizontalScrollView extends HorizontalScrollView {
    private OnScrollChangedListener onScrollChangedListener;
    private boolean syncing;

    public PinXYHorizontalScrollView(Context context) {
        super(context);
    }

    public PinXYHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    public final void syncScrollTo(int x, int y) {
        this.syncing = true;
        scrollTo(x, y);
        this.syncing = false;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!this.syncing && this.onScrollChangedListener != null) {
            this.onScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(HorizontalScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
