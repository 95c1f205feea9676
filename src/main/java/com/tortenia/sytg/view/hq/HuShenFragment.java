/*
 * Runs the market tab. onViewCreated finds the views, builds three tabs with the first one
 * selected, and connects the table adapter's scroll listeners. onVisible starts two interval
 * timers: one for the indices and breadth, and one for the quote rows. onInvisible disposes both
 * timers and releases the presenter. The row range and the sort kept here are exposed through the
 * MarketView getters, and results come back through the show methods.
 */
package com.tortenia.sytg.view.hq;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.RespMarketIndexRealListItem;
import com.tortenia.sytg.net.models.RespMarketRealInfo;
import com.tortenia.sytg.net.models.RespStockRealQuoteList;
import com.tortenia.sytg.widget.LazyFragment;
import com.tortenia.sytg.widget.hq.PinXYScrollView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The market tab (沪深): the index strip, the market breadth and the quote table. While the tab is shown the
 * indices and breadth reload every few seconds, and so do the quote rows of the range in view; outside trading
 * time each reload runs once.
 */
public final class HuShenFragment extends LazyFragment implements MarketView {
    /**
     * Period of both timers. interval(0, 5, SECONDS) fires its first tick at once, so each refresh
     * runs immediately and then every 5 seconds.
     */
    private static final long REFRESH_SECONDS = 5;
    private final Lazy presenter = LazyKt.lazy(new MarketPresenterProvider(this));
    private final Lazy adapter = LazyKt.lazy(new AdapterProvider(this));
    /**
     * Filled in onViewCreated in the order of the tab ids, so index i is tab i.
     */
    private final List<TextView> tabViews = new ArrayList<>();
    private PinXYScrollView scrollView;
    private LinearLayout indexLayout;
    private TextView tvUp;
    private TextView tvFlat;
    private TextView tvDown;
    private Disposable quoteRefreshDisposable;
    private Disposable marketRefreshDisposable;
    /**
     * The row window starts at rows 0 to 30. Other classes move it through the setters.
     */
    private int startIndex;
    private int endIndex = 30;
    /**
     * Sort field 0 with order 0 at start matches the first tab's preset {0, 0} in the adapter, and
     * that tab is the one selected at start.
     */
    private int sortField;
    private int sortOrder;

    @Override
    protected String getFlag() {
        return "HuShenFragment";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.hq_hushen_fragment;
    }

    @Override
    protected boolean isLogHelper() {
        return false;
    }

    private MarketPresenter getPresenter() {
        return (MarketPresenter) presenter.getValue();
    }

    private HuShenPinXYScrollViewAdapter getAdapter() {
        return (HuShenPinXYScrollViewAdapter) adapter.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scrollView = view.findViewById(R.id.hq_pxysv);
        indexLayout = view.findViewById(R.id.hq_llIndex);
        tvUp = view.findViewById(R.id.hq_tvUp);
        tvFlat = view.findViewById(R.id.hq_tvFlat);
        tvDown = view.findViewById(R.id.hq_tvDown);
        view.findViewById(R.id.hq_tvRealMarket).setOnClickListener(new OpenRealMarketClickListener(this));
        // Cleared first so that a recreated view does not keep the previous view's tabs.
        tabViews.clear();
        int[] tabIds = {R.id.hq_tvTab0, R.id.hq_tvTab1, R.id.hq_tvTab2};
        for (int i = 0; i < tabIds.length; i++) {
            TextView tab = view.findViewById(tabIds[i]);
            // Only tab 0 starts selected, in line with the initial sort.
            tab.setSelected(i == 0);
            tab.setOnClickListener(new TabClickListener(this, i));
            tabViews.add(tab);
        }
        // Both listeners are set before the adapter is attached, so no scroll or sort event is
        // missed.
        getAdapter().setOnScrollPositionChangedListener(new ScrollPositionListener(this));
        getAdapter().setOnScrollResetListener(new ScrollResetListener(this));
        scrollView.setAdapter(getAdapter());
        scrollView.setScrollCallback(new HuShenScrollListener(this));
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The previous timer is disposed before a new one is made, so repeated onVisible calls
        // never leave two market timers running.
        Disposable disposable = marketRefreshDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // Interval ticks arrive off the main thread. observeOn moves the consumer onto the main
        // thread.
        marketRefreshDisposable = Observable.interval(0, REFRESH_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RefreshTickConsumer(this));
        // The quote timer is separate, so it can be restarted on its own through the static
        // refreshQuotes(fragment) without touching the market timer.
        refreshQuotes();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Both timers are null until the first onVisible, hence the null checks.
        if (marketRefreshDisposable != null) {
            marketRefreshDisposable.dispose();
        }
        if (quoteRefreshDisposable != null) {
            quoteRefreshDisposable.dispose();
        }
        // Releases the presenter's request callbacks after the timers stop, so no new request
        // starts afterwards.
        getPresenter().releaseCallbacks();
    }

    /** Reloads the quote rows now, then every few seconds while the market is open. */
    private void refreshQuotes() {
        // A restart replaces the running quote timer rather than adding a second one, and the
        // first tick fires at once.
        if (quoteRefreshDisposable != null) {
            quoteRefreshDisposable.dispose();
        }
        quoteRefreshDisposable = Observable.interval(0, REFRESH_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ReloadTickConsumer(this));
    }

    @Override
    public void showMarketIndexList(List<RespMarketIndexRealListItem> list) {
        // Rows are added until there is one per index, and never removed. Example: with 3 rows and
        // a list of 2, the third row is set to GONE.
        while (indexLayout.getChildCount() < list.size()) {
            View item = getLayoutInflater().inflate(R.layout.hq_list_item, indexLayout, false);
            // The holder is kept in the view's tag and reused on every later refresh.
            item.setTag(new QuoteItemHolder(item));
            indexLayout.addView(item);
        }
        for (int i = 0; i < indexLayout.getChildCount(); i++) {
            View item = indexLayout.getChildAt(i);
            item.setVisibility(i < list.size() ? View.VISIBLE : View.GONE);
            // Hidden rows are not bound and keep their old text.
            if (i < list.size()) {
                RespMarketIndexRealListItem index = list.get(i);
                ((QuoteItemHolder) item.getTag()).bind(requireActivity(), index.getCode(), index.getName(), index.getClose(), index.getLast());
            }
        }
    }

    @Override
    public void showMarketInfo(RespMarketRealInfo info) {
        tvUp.setText(getString(R.string.hq_up_template, info.getUp()));
        tvFlat.setText(getString(R.string.hq_flat_template, info.getFlat()));
        tvDown.setText(getString(R.string.hq_down_template, info.getDown()));
    }

    @Override
    public void showQuoteList(RespStockRealQuoteList quoteList) {
        // The rows are placed starting at the fragment's startIndex as it is at the moment of
        // delivery.
        getAdapter().setData(startIndex, quoteList);
    }

    @Override
    public int getStartIndex() {
        return startIndex;
    }

    /**
     * Only stores the value; no request is made here. The same holds for the other setters below.
     */
    public final void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public int getEndIndex() {
        return endIndex;
    }

    public final void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    @Override
    public int getSortField() {
        return sortField;
    }

    public final void setSortField(int sortField) {
        this.sortField = sortField;
    }

    @Override
    public int getSortOrder() {
        return sortOrder;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Static accessors that give other classes of the package access to this fragment's private
     * state.
     */
    public static final PinXYScrollView getScrollView(HuShenFragment fragment) {
        return fragment.scrollView;
    }

    public static final MarketPresenter getPresenter(HuShenFragment fragment) {
        return fragment.getPresenter();
    }

    public static final void refreshQuotes(HuShenFragment fragment) {
        fragment.refreshQuotes();
    }

    public static final Disposable getQuoteRefreshDisposable(HuShenFragment fragment) {
        return fragment.quoteRefreshDisposable;
    }

    public static final Disposable getMarketRefreshDisposable(HuShenFragment fragment) {
        return fragment.marketRefreshDisposable;
    }

    public static final Iterable<TextView> getTabViews(HuShenFragment fragment) {
        return fragment.tabViews;
    }

    /**
     * Returns the same lazily created adapter as getAdapter().
     */
    public static final HuShenPinXYScrollViewAdapter getTabSwitcher(HuShenFragment fragment) {
        return fragment.getAdapter();
    }
}
