/*
 * Shows the simulated account's assets, rewards and holdings, loaded through HoldPresenter
 * whenever the page becomes visible. The IN_WHERE argument, read through isActiveTab, decides
 * three things: which set of five shortcut listeners is attached, whether lazy loading is skipped,
 * and whether showHoldInfo goes on to the popups. Each response refills the summary texts and the
 * holdings list. On SimulationMarketActivity, an account with total assets of exactly 0 is then
 * offered the starting-capital popup. Otherwise the day's recommended stocks are shown once per
 * fragment instance while the day's preference allows it. Leaving the page releases the
 * presenter's pending callbacks, so late responses do not reach a hidden page.
 */
package com.tortenia.sytg.view.sm.hold;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.RecommendStockPrefs;
import com.tortenia.sytg.dao.RecommendBuyStockDao;
import com.tortenia.sytg.db.model.RecommendBuyStock;
import com.tortenia.sytg.net.api.StockFormatKt;
import com.tortenia.sytg.net.models.HoldStockInfo;
import com.tortenia.sytg.net.models.RespHoldInfo;
import com.tortenia.sytg.text.TextViewExtKt;
import com.tortenia.sytg.view.sm.SimulationMarketActivity;
import com.tortenia.sytg.view.sm.SimulationMarketTabActivity;
import com.tortenia.sytg.view.sm.SimulationMarketTabViewModel;
import com.tortenia.sytg.view.sm.buysell.BuyRecommendStocksPopupWindow;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Account overview of simulated trading: total and usable assets, the day/7/30-day rewards, the holdings and the
 * five shortcuts (buy, sell, hold, cancel, query). As SimulationMarketActivity's page (IN_WHERE 1) the shortcuts
 * and a holding's buy/sell open SimulationMarketTabActivity and a new account (no assets yet) is asked for its
 * starting capital; as that activity's hold tab (IN_WHERE 2) they switch its tab.
 */
public final class SMHoldPositionFragment extends com.tortenia.sytg.widget.LazyFragment implements HoldDataView {
    /**
     * Companion.newInstance is the way to create this fragment, because isActiveTab reads the
     * IN_WHERE argument it sets.
     */
    public static final Companion Companion = new Companion();
    private final Lazy inWhere = LazyKt.lazy(new InWhereArgProvider(this));
    private final Lazy presenter = LazyKt.lazy(new HoldViewProvider(this));
    private final Lazy adapter = LazyKt.lazy(new HoldAdapterFactory(this));
    private final Lazy marketViewModel = LazyKt.lazy(new MarketViewModelFactory(this));
    private final Lazy tabActivity = LazyKt.lazy(new HoldActivityGetter(this));
    private final Lazy initAmountPopup = LazyKt.lazy(new HoldPopupProvider(this));
    private final Lazy buyRecommendPopup = LazyKt.lazy(new BuyRecommendPopupFactory(this));
    /**
     * Set only once recommendations were actually shown, so later reloads on the same instance do
     * not show the popup again.
     */
    private boolean recommendShown;
    private View rootView;
    private View tipView;
    private View pbLoading;
    private View listEmpty;
    private RecyclerView recyclerView;
    private TextView tvTotalAssets;
    private TextView tvUsableAssets;
    private TextView tvTotalRewards;
    private TextView tvDay1Rewards;
    private TextView tvDay7Rewards;
    private TextView tvDay30Rewards;

    @Override
    protected String getFlag() {
        return "SMHoldPositionFragment";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.simulation_market_hold_position_fragment;
    }

    @Override
    protected boolean isLogHelper() {
        return false;
    }

    /**
     * In SimulationMarketActivity it is no pager page: it reloads on every resume.
     */
    @Override
    protected boolean isSkipLazy() {
        // As SimulationMarketActivity's page it loads on every resume. As a pager tab it keeps the
        // base class's lazy loading.
        return isActiveTab();
    }

    /**
     * True while it is SimulationMarketActivity's page rather than a tab of SimulationMarketTabActivity.
     */
    public final boolean isActiveTab() {
        return ((Integer) inWhere.getValue()) == 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        tipView = view.findViewById(R.id.sm_hold_position_tvTip);
        pbLoading = view.findViewById(R.id.sm_hold_position_pbLoading);
        listEmpty = view.findViewById(R.id.com_listEmpty);
        recyclerView = view.findViewById(R.id.sm_hold_position_rv);
        tvTotalAssets = view.findViewById(R.id.sm_hold_position_tvTotalAssets);
        tvUsableAssets = view.findViewById(R.id.sm_hold_position_tvUsableAssets);
        tvTotalRewards = view.findViewById(R.id.sm_hold_position_tvTotalRewards);
        tvDay1Rewards = view.findViewById(R.id.sm_hold_position_tvDay1Rewards);
        tvDay7Rewards = view.findViewById(R.id.sm_hold_position_tvDay7Rewards);
        tvDay30Rewards = view.findViewById(R.id.sm_hold_position_tvDay30Rewards);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(getAdapter(this));
        // Both arrays have five listeners in the shortcut order buy, sell, hold, cancel, query.
        // Index i is attached to the bar's child i, so the bar needs at least five children in
        // that same order.
        View.OnClickListener[] shortcuts = isActiveTab()
                ? new View.OnClickListener[]{new OpenMarketTab0Listener(this), new OpenMarketTab1Listener(this),
                new OpenMarketTab2Listener(this), new OpenMarketTab3Listener(this), new OpenMarketTab4Listener(this)}
                : new View.OnClickListener[]{new SelectTab0Listener(this), new SelectTab1Listener(this),
                new SelectTab2Listener(this), new SelectTab3Listener(this), new SelectTab4Listener(this)};
        ViewGroup shortcutBar = view.findViewById(R.id.sm_hold_position_llShortcuts);
        for (int i = 0; i < shortcuts.length; i++) {
            shortcutBar.getChildAt(i).setOnClickListener(shortcuts[i]);
        }
        // the tip fades out after a few seconds
        Observable.timer(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new HideViewConsumer<Long>(this));
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Each time the page becomes visible, the account is requested again.
        getPresenter(this).requestHoldInfo();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Drops pending requests so their responses do not update the page while it is hidden.
        getPresenter(this).releaseCallbacks();
    }

    /**
     * The starting capital was set: the account is loaded again.
     */
    @Override
    public void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
        // Reloading here means the account, now with its starting capital, replaces the empty one
        // that opened the popup.
        getPresenter(this).requestHoldInfo();
    }

    @Override
    public void hideLoading() {
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void showHoldInfo(RespHoldInfo holdInfo) {
        hideLoading();
        tvTotalAssets.setText(StockFormatKt.formatScale2(holdInfo.getTotalAssets()));
        tvUsableAssets.setText(StockFormatKt.formatScale2(holdInfo.getUsableAssets()));
        // Every reward is coloured against 0, so gains and losses are shown differently.
        TextViewExtKt.setAmountDiff(tvTotalRewards, holdInfo.getTotalRewards(), 0F, false, true);
        TextViewExtKt.setAmountDiff(tvDay1Rewards, holdInfo.getDay1Rewards(), 0F, false, true);
        TextViewExtKt.setAmountDiff(tvDay7Rewards, holdInfo.getDay7Rewards(), 0F, false, true);
        TextViewExtKt.setAmountDiff(tvDay30Rewards, holdInfo.getDay30Rewards(), 0F, false, true);
        // A null stock list is treated as empty, which shows the empty view.
        ArrayList<HoldStockInfo> stocks = holdInfo.getStocks() != null ? holdInfo.getStocks() : new ArrayList<>();
        listEmpty.setVisibility(stocks.isEmpty() ? View.VISIBLE : View.GONE);
        // Posting queues the list update to run later on the main thread instead of doing it
        // inside this call.
        recyclerView.post(new HoldListUpdater(stocks, this));
        // The popups below are for SimulationMarketActivity only. As a tab, the update ends here.
        if (!isActiveTab()) {
            return;
        }
        Context context = getContext();
        // Total assets of exactly 0 means the account has no starting capital yet. The popup is
        // not opened again while it is already showing.
        if (holdInfo.getTotalAssets() == 0F) {
            InitAmountPopup popup = (InitAmountPopup) initAmountPopup.getValue();
            if (!popup.isShowing()) {
                popup.showAtCenter(rootView);
            }
        } else if (!recommendShown && RecommendStockPrefs.INSTANCE.isNotShownToday(context)) {
            // the day's recommended stocks, until the user ticks "not again today"
            Collection<RecommendBuyStock> recommend = RecommendBuyStockDao.instance.getRecommendBuyStocks();
            // With no recommendations the flag stays false, so a later reload checks the stored
            // stocks again.
            if (!recommend.isEmpty()) {
                recommendShown = true;
                BuyRecommendStocksPopupWindow popup = (BuyRecommendStocksPopupWindow) buyRecommendPopup.getValue();
                popup.setShowCB(true);
                popup.setContent(RecommendStockPrefs.INSTANCE.getBuyDay(context), recommend,
                        RecommendStockPrefs.INSTANCE.getClearFlag(context));
                // This cast holds because this branch runs only when IN_WHERE is 1, which is
                // inside SimulationMarketActivity.
                popup.showAsDropDown(((SimulationMarketActivity) getActivity()).popupLocal());
            }
        }
    }

    public static final SimulationMarketTabViewModel getMarketViewModel(SMHoldPositionFragment fragment) {
        return (SimulationMarketTabViewModel) fragment.marketViewModel.getValue();
    }

    /**
     * Both accessors return the same lazily found SimulationMarketTabActivity, which only exists
     * while the fragment is a tab of that activity.
     */
    public static final SimulationMarketTabActivity getTabPager(SMHoldPositionFragment fragment) {
        return (SimulationMarketTabActivity) fragment.tabActivity.getValue();
    }

    public static final SimulationMarketTabActivity getTabController(SMHoldPositionFragment fragment) {
        return (SimulationMarketTabActivity) fragment.tabActivity.getValue();
    }

    public static final ViewGroup getRootView(SMHoldPositionFragment fragment) {
        return (ViewGroup) fragment.rootView;
    }

    public static final View getTipView(SMHoldPositionFragment fragment) {
        return fragment.tipView;
    }

    public static final RecyclerView findRecyclerView(SMHoldPositionFragment fragment) {
        return fragment.recyclerView;
    }

    public static final SMHoldRecyclerViewAdapter getAdapter(SMHoldPositionFragment fragment) {
        return (SMHoldRecyclerViewAdapter) fragment.adapter.getValue();
    }

    public static final HoldPresenter getPresenter(SMHoldPositionFragment fragment) {
        return (HoldPresenter) fragment.presenter.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * inWhere 1: SimulationMarketActivity's page, 2: SimulationMarketTabActivity's hold tab.
         */
        public final SMHoldPositionFragment newInstance(int inWhere) {
            Bundle args = new Bundle();
            // Stored in the arguments, so the value is still there when the system recreates the
            // fragment.
            args.putInt("IN_WHERE", inWhere);
            SMHoldPositionFragment fragment = new SMHoldPositionFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
