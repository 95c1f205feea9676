/*
 * Lists an expert's trades page by page from the presenter that TradeRecordPresenterLazy supplies.
 * The first visit triggers a refresh. RefreshListener and LoadMoreListener are separate classes
 * that reach the presenter through presenterOf, and the replies return through setItems and
 * appendItems. records holds every loaded page and is handed to the adapter whole each time.
 * setLoading and finishLoading only stop the spinners.
 */
package com.tortenia.sytg.view.master

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tortenia.sytg.R
import com.tortenia.sytg.net.models.RespTradeRecord
import com.tortenia.sytg.widget.LazyFragment
import com.tortenia.sytg.widget.utils.v7.RecyclerViewAdapter
import com.tortenia.sytg.widget.utils.v7.VH
import kotterknife.bindView

/**
 * An expert's trade record, newest first, paged; a row opens the stock, or the trading screen on one's own page.
 */
class MasterTxRecordFragment : LazyFragment(), TradeRecordView {

    companion object {
        fun getArguments(userId: Int) = Bundle().apply { putInt("USER_ID", userId) }
        @JvmStatic fun presenterOf(f: MasterTxRecordFragment) = f.presenter
    }

    inner class HoldRVAdapter : RecyclerViewAdapter<RespTradeRecord>() {
        @JvmField val fragment = this@MasterTxRecordFragment

        override fun getLayoutID(viewType: Int) = R.layout.master_txrecord_item

        override fun bind(holder: VH, data: RespTradeRecord, position: Int) {
            holder.setText(R.id.master_txrecord_item_tvName, data.name)
            holder.setText(R.id.master_txrecord_item_tvCode, data.code)
            holder.setText(R.id.master_txrecord_item_tvTime, data.time)
            val tvSide = holder.getView(R.id.master_txrecord_item_tvSide) as TextView
            // Only buySell 1 is a buy, shown in red; every other value is shown as a sell in
            // green.
            tvSide.setText(if (data.buySell == 1) R.string.master_txrecord_buy else R.string.master_txrecord_sell)
            tvSide.setTextColor(ContextCompat.getColor(tvSide.context, if (data.buySell == 1) R.color.textColorRed2 else R.color.textColorGreen))
            holder.setText(R.id.master_txrecord_item_tvDeal, getString(R.string.master_txrecord_deal_template, data.price, data.amount))
            // The listener carries this row's record, so clicks follow whatever the row was last
            // bound to.
            holder.itemView.setOnClickListener(HoldRecordClickListener(this, data))
        }
    }

    private val userIdValue: Any? by lazy(UserIdArgumentLazy(this))
    private val presenter by lazy(TradeRecordPresenterLazy(this))
    private val rvAdapter by lazy(HoldAdapterLazy(this))
    private val records = ArrayList<RespTradeRecord>()

    private val srl by bindView<SmartRefreshLayout>(R.id.master_txrecord_srl)
    private val rv by bindView<RecyclerView>(R.id.master_txrecord_rv)
    private val comListEmpty by bindView<View>(R.id.com_listEmpty)

    override fun getFlag() = "MasterTxRecordFragment"

    override fun getLayoutResId() = R.layout.master_txrecord_fragment

    override fun isLogHelper() = false

    /**
     * Throws if the lazily provided id is null or not an Int.
     */
    override fun getUserId() = userIdValue as Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = rvAdapter
        srl.setOnRefreshListener(RefreshListener(this))
        srl.setOnLoadMoreListener(LoadMoreListener(this))
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // autoRefresh runs the refresh listener as well as the animation, so the first visit loads
        // page one.
        srl.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.releaseCallbacks()
    }

    override fun setLoading(loading: Boolean) {
        // The flag is ignored; any call ends the refresh.
        srl.finishRefresh()
    }

    override fun finishLoading() {
        srl.finishLoadMore()
    }

    override fun setItems(items: Collection<RespTradeRecord>) {
        records.clear()
        // Replacing the list reuses appendItems, so both paths update the empty view and the
        // load-more switch.
        appendItems(items)
    }

    override fun appendItems(items: Collection<RespTradeRecord>) {
        records.addAll(items)
        rvAdapter.setData(records)
        comListEmpty.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
        // A page of exactly 15, the page size this check assumes, keeps load-more on. A page of 9
        // turns it off, and after a final full page the next, empty page turns it off.
        srl.setEnableLoadMore(items.size == 15)
    }
}
