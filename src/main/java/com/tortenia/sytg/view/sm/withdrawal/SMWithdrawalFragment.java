/*
 * Lists open orders with a cancel action on each row; loading runs through pull to refresh and
 * load more. When the tab becomes visible, the refresh layout starts a refresh. The presenter
 * answers through setItems, appendItems, setLoading and finishLoading. getStatus returns the id
 * stored by setSelectedId. After a cancel, hideLoading or showError shows a message in a dialog
 * anchored under the popup anchor view.
 */
package com.tortenia.sytg.view.sm.withdrawal;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.RespWeituoRecord;
import com.tortenia.sytg.view.sm.query.weituo.WeituoRecyclerViewAdapter;
import com.tortenia.sytg.widget.LazyFragment;
import com.tortenia.sytg.widget.utils.v7.VH;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Cancel tab of SimulationMarketTabActivity: today's orders still open; a tap asks whether to cancel the order,
 * then the list is loaded again.
 */
public final class SMWithdrawalFragment extends LazyFragment implements WithdrawalView {
    /**
     * All six helpers are lazy. Each is built on first use by a factory class that holds this
     * fragment.
     */
    private final Lazy presenter = LazyKt.lazy(new PresenterFactory(this));
    private final Lazy withdrawalPopup = LazyKt.lazy(new PopupFactory(this));
    private final Lazy messageDialog = LazyKt.lazy(new DialogFactory(this));
    private final Lazy res = LazyKt.lazy(new ResourcesFactory(this));
    /**
     * The adapter is first read in onViewCreated, so RVAdapter's requireActivity call runs while
     * the fragment is attached.
     */
    private final Lazy rvAdapter = LazyKt.lazy(new AdapterFactory(this));
    private final Lazy popupAnchor = LazyKt.lazy(new TabViewProvider(this));
    private int selectedPosition;
    /**
     * This is the id of the order chosen for cancelling. It stays 0 until setSelectedId is called.
     */
    private int selectedId;
    private SmartRefreshLayout srl;
    private View listEmpty;

    @Override
    protected String getFlag() {
        return "SMWithdrawalFragment";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.simulation_market_withdrawal_fragment;
    }

    @Override
    protected boolean isLogHelper() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        srl = view.findViewById(R.id.sm_withdrawal_srl);
        listEmpty = view.findViewById(R.id.com_listEmpty);
        srl.setOnRefreshListener(new RefreshListener(this));
        srl.setOnLoadMoreListener(new LoadMoreListener(this));
        RecyclerView rv = view.findViewById(R.id.sm_withdrawal_rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The RVAdapter cast gives each row the cancel label and a tap listener instead of the
        // plain status.
        rv.setAdapter((RVAdapter) rvAdapter.getValue());
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // autoRefresh shows the refresh header and fires the RefreshListener set in onViewCreated,
        // so a load starts every time the tab is shown.
        srl.autoRefresh();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        getPresenter(this).releaseCallbacks();
    }

    @Override
    public void setLoading(boolean loading) {
        srl.finishRefresh();
    }

    @Override
    public void finishLoading() {
        srl.finishLoadMore();
    }

    @Override
    public void setItems(Collection<? extends RespWeituoRecord> items) {
        // The empty placeholder follows the new list: it is visible when there are no orders and
        // gone otherwise.
        listEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        ((RVAdapter) rvAdapter.getValue()).setItems(items);
    }

    @Override
    public void appendItems(Collection<? extends RespWeituoRecord> items) {
        ((RVAdapter) rvAdapter.getValue()).appendItems(items);
    }

    @Override
    public void showError() {
        showMessage(R.string.sm_withdrawal_failed);
    }

    /**
     * The order was cancelled: the list is loaded again.
     */
    @Override
    public void hideLoading() {
        showMessage(R.string.sm_withdrawal_success);
        srl.autoRefresh();
    }

    private void showMessage(int message) {
        // One dialog is reused for success and failure; only its message changes.
        MessageDialog dialog = (MessageDialog) messageDialog.getValue();
        dialog.setMessage(message);
        // The dialog drops down under the lazily resolved anchor view.
        dialog.showAsDropDown(getPopupAnchor(this));
    }

    /**
     * The id of the order to cancel.
     */
    @Override
    public int getStatus() {
        return selectedId;
    }

    public final void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public static final WithdrawalPresenter getPresenter(SMWithdrawalFragment fragment) {
        // These static accessors let the factory and listener classes reach the fragment's private
        // lazies.
        return (WithdrawalPresenter) fragment.presenter.getValue();
    }

    public static final WithdrawalPopup getWithdrawalPopup(SMWithdrawalFragment fragment) {
        return (WithdrawalPopup) fragment.withdrawalPopup.getValue();
    }

    public static final View getPopupAnchor(SMWithdrawalFragment fragment) {
        return (View) fragment.popupAnchor.getValue();
    }

    public static final void setSelectedPosition(SMWithdrawalFragment fragment, int position) {
        fragment.selectedPosition = position;
    }

    /**
     * The orders; a tap on one offers to cancel it.
     */
    final class RVAdapter extends WeituoRecyclerViewAdapter {
        /**
         * Explicit reference to the outer fragment, available to the row listeners.
         */
        final SMWithdrawalFragment fragment = SMWithdrawalFragment.this;

        RVAdapter() {
            // requireActivity throws when the fragment is not attached, so this adapter can only
            // be built after attach.
            super(requireActivity());
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            super.onBindViewHolder(holder, position);
            RespWeituoRecord record = items.get(position);
            // Replaces the state text set by the superclass with the cancel action label.
            holder.setText(R.id.sm_record_tvStatus, ((Resources) res.getValue()).getString(R.string.sm_withdrawal_action));
            // A new listener is made on every bind with the current position and record, so a
            // recycled row never keeps an earlier order.
            holder.itemView.setOnClickListener(new RecordClickListener(this, position, record));
        }
    }
}
