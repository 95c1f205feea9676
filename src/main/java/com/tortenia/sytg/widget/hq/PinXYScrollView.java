package com.tortenia.sytg.widget.hq;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;

import java.util.HashSet;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A table pinned on both axes: the header row stays on top while the rows scroll vertically, and the first
 * column stays on the left while the other columns scroll horizontally, header and rows together. The rows
 * come from a Companion.RVRowAdapter; a ScrollCallback hears when a vertical scroll starts and when it comes
 * to rest on a new range of rows.
 */
public final class PinXYScrollView extends LinearLayout {
    private final Lazy headerFrame = LazyKt.lazy(new HeaderFrameLazy(this));
    private final Lazy headerScrollView = LazyKt.lazy(new HeaderScrollViewLazy(this));
    private final Lazy headerLayout = LazyKt.lazy(new HeaderLinearLayoutLazy(this));
    private final Lazy rowRecyclerView = LazyKt.lazy(new RowRecyclerViewLazy(this));
    private final Lazy arrowView = LazyKt.lazy(new ArrowTextViewLazy(this));
    private final Lazy layoutManager = LazyKt.lazy(new LinearLayoutManagerLazy(this));
    private Companion.RVRowAdapter adapter;
    private ScrollCallback scrollCallback;

    public PinXYScrollView(Context context) {
        this(context, null);
    }

    public PinXYScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.pxysv_layout, this, true);
        RecyclerView rv = getRowRecyclerView();
        rv.setLayoutManager(getLayoutManager());
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (scrollCallback == null) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollCallback.onRangeChanged();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollCallback.onPinStateChanged();
                }
            }
        });
    }

    private FrameLayout getHeaderFrame() {
        return (FrameLayout) headerFrame.getValue();
    }

    private PinXYHorizontalScrollView getHeaderScrollView() {
        return (PinXYHorizontalScrollView) headerScrollView.getValue();
    }

    private LinearLayout getHeaderLayout() {
        return (LinearLayout) headerLayout.getValue();
    }

    private RecyclerView getRowRecyclerView() {
        return (RecyclerView) rowRecyclerView.getValue();
    }

    private TextView getArrowView() {
        return (TextView) arrowView.getValue();
    }

    private LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) layoutManager.getValue();
    }

    public final void setScrollCallback(ScrollCallback callback) {
        this.scrollCallback = callback;
    }

    /**
     * The adapter fills the header once here; the header scrolls the rows' columns and they scroll it.
     */
    public final void setAdapter(Companion.RVRowAdapter adapter) {
        this.adapter = adapter;
        adapter.arrowView = getArrowView();
        PinXYHorizontalScrollView header = getHeaderScrollView();
        Companion.RVRowAdapter.getScrollViews(adapter).add(header);
        header.setOnScrollChangedListener(new HeaderScrollSync(adapter, header));
        header.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollRestoreListener(adapter, header));
        adapter.onBindHeader(getHeaderFrame(), getHeaderLayout());
        getRowRecyclerView().setAdapter(adapter);
    }

    public final int getFirstVisibleIndex() {
        return getLayoutManager().findFirstVisibleItemPosition();
    }

    public final int getLastVisibleIndex() {
        return getLayoutManager().findLastVisibleItemPosition();
    }

    public final void scrollToTop() {
        getRowRecyclerView().scrollToPosition(0);
    }

    /**
     * Back to the first row and the first columns.
     */
    public final void resetPosition() {
        scrollToTop();
        if (adapter != null) {
            Companion.RVRowAdapter.setScrollPosition(adapter, 0);
            for (PinXYHorizontalScrollView view : Companion.RVRowAdapter.getScrollViews(adapter)) {
                view.syncScrollTo(0, 0);
            }
            getArrowView().setVisibility(VISIBLE);
        }
    }

    public interface ScrollCallback {
        /** A vertical scroll starts. */
        void onPinStateChanged();

        /** A vertical scroll has come to rest: other rows are visible. */
        void onRangeChanged();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The rows of a PinXYScrollView. Every attached row's scroll view (and the header's) is kept in
         * scrollViews; the horizontal offset of the last user scroll is kept in scrollPosition (-1: none yet).
         */
        public abstract static class RVRowAdapter extends RecyclerView.Adapter<RowViewHolder> {
            private final Lazy scrollViews = LazyKt.lazy(PinXYScrollViewSetFactory.INSTANCE);
            private int scrollPosition = -1;
            private TextView arrowView;

            /** Fills the header: the pinned first cell and the scrolling column titles. */
            protected abstract void onBindHeader(FrameLayout firstCell, LinearLayout items);

            /** Fills a new row's pinned first cell and its scrolling cells once. */
            protected abstract void onCreateRow(RowViewHolder holder);

            protected abstract void onBindRow(RowViewHolder holder, int position);

            @Override
            public final RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pxysv_row, parent, false);
                RowViewHolder holder = new RowViewHolder(view);
                PinXYHorizontalScrollView items = holder.getItemsScrollView();
                items.setOnScrollChangedListener(new HeaderScrollSync(this, items));
                items.addOnAttachStateChangeListener(new RowAttachListener(this, items));
                onCreateRow(holder);
                return holder;
            }

            @Override
            public final void onBindViewHolder(RowViewHolder holder, int position) {
                onBindRow(holder, position);
                holder.getItemsScrollView().post(new RowScrollRestoreRunnable(this, holder));
            }

            public static final HashSet<PinXYHorizontalScrollView> getScrollViews(RVRowAdapter adapter) {
                return (HashSet<PinXYHorizontalScrollView>) adapter.scrollViews.getValue();
            }

            public static final int getScrollPosition(RVRowAdapter adapter) {
                return adapter.scrollPosition;
            }

            public static final void setScrollPosition(RVRowAdapter adapter, int position) {
                adapter.scrollPosition = position;
            }

            public static final TextView getArrowView(RVRowAdapter adapter) {
                return adapter.arrowView;
            }
        }

        public static final class RowViewHolder extends RecyclerView.ViewHolder {
            private final Lazy firstCell;
            private final Lazy itemsScrollView;
            private final Lazy itemsLayout;

            public RowViewHolder(View view) {
                super(view);
                this.firstCell = LazyKt.lazy(new RowFrameLazy(view));
                this.itemsScrollView = LazyKt.lazy(new RowScrollViewLazy(view));
                this.itemsLayout = LazyKt.lazy(new RowItemsLayoutLazy(view));
            }

            public final FrameLayout getFirstCell() {
                return (FrameLayout) firstCell.getValue();
            }

            public final PinXYHorizontalScrollView getItemsScrollView() {
                return (PinXYHorizontalScrollView) itemsScrollView.getValue();
            }

            public final LinearLayout getItemsLayout() {
                return (LinearLayout) itemsLayout.getValue();
            }
        }
    }
}
