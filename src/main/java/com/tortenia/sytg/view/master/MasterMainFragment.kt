/*
 * Fills an expert's main page from the presenter and pages through the expert's closed trades. The
 * first time the page is visible, it starts a pull-to-refresh whose listener fires four loads. The
 * replies return through the MasterView methods, each filling its own section, while setLoading
 * and finishLoading stop the refresh and load-more spinners. Closed trades build up in fullList
 * across pages. The companion's static accessors let separate listener classes reach the presenter
 * and the selected-day views.
 */
package com.tortenia.sytg.view.master

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tortenia.sytg.R
import com.tortenia.sytg.net.models.HoldStockInfo
import com.tortenia.sytg.net.models.RespFullRewards
import com.tortenia.sytg.net.models.RespHoldInfo
import com.tortenia.sytg.net.models.RespUserStockInfo
import com.tortenia.sytg.net.models.RespYearRewards
import com.tortenia.sytg.text.TextViewExtKt
import com.tortenia.sytg.widget.DayItem
import com.tortenia.sytg.widget.LazyFragment
import com.tortenia.sytg.widget.NamedWeight
import com.tortenia.sytg.widget.Top5ProfitLossView
import com.tortenia.sytg.widget.YearRewardsChartView
import com.tortenia.sytg.widget.utils.v7.RecyclerViewAdapter
import com.tortenia.sytg.widget.utils.v7.VH
import kotterknife.bindView

/**
 * An expert's main page: return, win rate and trades; the year's returns against the index; the holdings' five
 * biggest profits and losses, the holdings (a row opens the stock, or the trading screen on one's own page; the
 * link opens the holdings pie) and the closed trades, paged.
 */
class MasterMainFragment : LazyFragment(), MasterView {

    companion object {
        fun getArguments(userId: Int) = Bundle().apply { putInt("USER_ID", userId) }
        @JvmStatic fun presenter(f: MasterMainFragment) = f.presenter
        @JvmStatic fun selectedDayText(f: MasterMainFragment) = f.tvSelectedDay
        @JvmStatic fun selectedPRewardsText(f: MasterMainFragment) = f.tvSelectedP
        @JvmStatic fun selectedMRewardsText(f: MasterMainFragment) = f.tvSelectedM
        @JvmStatic fun selectedInfoLayout(f: MasterMainFragment) = f.selectedInfo
        @JvmStatic fun defaultInfoLayout(f: MasterMainFragment) = f.defaultInfo
    }

    /** A holding with its share of the total assets and its return on the money paid, both fractions. */
    class HoldItem(val stock: HoldStockInfo, val ratio: Float, val plRate: Float) {
        val code get() = stock.code
        val name get() = stock.name
    }

    inner class HoldRVAdapter : RecyclerViewAdapter<HoldItem>() {
        /**
         * A plain Java field, so listener classes that hold the adapter can reach the fragment.
         */
        @JvmField val fragment = this@MasterMainFragment

        override fun getLayoutID(viewType: Int) = R.layout.master_main_hold_item

        override fun bind(holder: VH, data: HoldItem, position: Int) {
            holder.setText(R.id.master_hold_item_tvName, data.name)
            holder.setText(R.id.master_hold_item_tvCode, data.code)
            TextViewExtKt.setPercent(holder.getView(R.id.master_hold_item_tvRatio) as TextView, data.ratio, false, false, false)
            TextViewExtKt.setPercent(holder.getView(R.id.master_hold_item_tvRate) as TextView, data.plRate, true, true, false)
            // Each bind creates a new listener carrying the current item, so a reused row opens
            // the stock it now shows.
            holder.itemView.setOnClickListener(HoldClickListener(this, data))
        }
    }

    inner class FullRVAdapter : RecyclerViewAdapter<RespFullRewards>() {
        @JvmField val fragment = this@MasterMainFragment

        override fun getLayoutID(viewType: Int) = R.layout.master_main_full_item

        override fun bind(holder: VH, data: RespFullRewards, position: Int) {
            holder.setText(R.id.master_full_item_tvName, data.name)
            holder.setText(R.id.master_full_item_tvCode, data.code)
            holder.setText(R.id.master_full_item_tvBuy, getString(R.string.master_full_buy_template, data.buyDay, data.buyPrice))
            holder.setText(R.id.master_full_item_tvSell, getString(R.string.master_full_sell_template, data.sellDay, data.sellPrice))
            TextViewExtKt.setPercent(holder.getView(R.id.master_full_item_tvRate) as TextView, data.plRate, true, true, false)
            holder.itemView.setOnClickListener(FullRewardClickListener(this, data))
        }
    }

    private val userIdValue: Any? by lazy(UserIdProvider(this))
    private val presenter by lazy(MasterPresenterProvider(this))
    private val fullAdapter by lazy(FullAdapterLazy(this))
    private val holdAdapter by lazy(MainHoldAdapterLazy(this))
    /**
     * Holds every loaded page; the same list instance is handed to the adapter after each page.
     */
    private val fullList = ArrayList<RespFullRewards>()

    private val srl by bindView<SmartRefreshLayout>(R.id.master_main_srl)
    private val tvTotalRate by bindView<TextView>(R.id.master_main_tvTotalRate)
    private val tvWinRate by bindView<TextView>(R.id.master_main_tvWinRate)
    private val tvTradeCount by bindView<TextView>(R.id.master_main_tvTradeCount)
    private val defaultInfo by bindView<View>(R.id.master_main_defaultInfo)
    private val selectedInfo by bindView<View>(R.id.master_main_selectedInfo)
    private val tvSelectedDay by bindView<TextView>(R.id.master_main_tvSelectedDay)
    private val tvSelectedP by bindView<TextView>(R.id.master_main_tvSelectedP)
    private val tvSelectedM by bindView<TextView>(R.id.master_main_tvSelectedM)
    private val chart by bindView<YearRewardsChartView>(R.id.master_main_chart)
    private val top5 by bindView<Top5ProfitLossView>(R.id.master_main_top5)
    private val tvHoldInfo by bindView<View>(R.id.master_main_tvHoldInfo)
    private val rvHold by bindView<RecyclerView>(R.id.master_main_rvHold)
    private val rvFull by bindView<RecyclerView>(R.id.master_main_rvFull)
    private val tvFullEmpty by bindView<View>(R.id.master_main_tvFullEmpty)

    override fun getFlag() = "MasterMainFragment"

    override fun getLayoutResId() = R.layout.master_main_fragment

    override fun isLogHelper() = false

    /**
     * Throws if the lazily provided id is null or not an Int.
     */
    override fun getUserId() = userIdValue as Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvHold.layoutManager = LinearLayoutManager(context)
        rvHold.adapter = holdAdapter
        rvFull.layoutManager = LinearLayoutManager(context)
        rvFull.adapter = fullAdapter
        // Chart touches go to YearRewardsListener, which receives this fragment and so can fill
        // the selected-day views through the companion accessors.
        chart.isNestedScrollingEnabled = true
        chart.setOnTouchListener(YearRewardsListener(this))
        tvHoldInfo.setOnClickListener(HoldInfoClickListener(this))
        tvFullEmpty.setOnClickListener(RefreshClickListener(this))
        // A pull reloads every section together: the stats, the year chart, the holdings, and
        // presenter.refresh for the closed trades.
        srl.setOnRefreshListener {
            presenter.loadUserStock()
            presenter.loadYearRewards()
            presenter.loadHoldInfo()
            presenter.refresh()
        }
        srl.setOnLoadMoreListener { presenter.loadMore() }
    }

    /**
     * autoRefresh shows the spinner and also calls the refresh listener, so the first visit loads
     * everything. Later visits only load on a pull.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        srl.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.releaseCallbacks()
    }

    override fun showUserStockInfo(userStockInfo: RespUserStockInfo) {
        TextViewExtKt.setPercent(tvTotalRate, userStockInfo.totalRewardsRate, true, true, false)
        TextViewExtKt.setPercent(tvWinRate, userStockInfo.winRate, false, false, false)
        tvTradeCount.text = userStockInfo.tradeCount.toString()
    }

    /** The own return is the item's first value and the index's the second, as YearRewardsListener reads them. */
    override fun showYearRewards(yearRewards: List<RespYearRewards>) {
        // Items are sorted by RewardsComparator before charting. substring(5) drops the first five
        // characters of dg for the label, and throws if dg is shorter than five characters.
        chart.setData(yearRewards.sortedWith(RewardsComparator()).map { DayItem(it.dg.substring(5), it.pRate, it.mRate) })
    }

    override fun showHoldInfo(holdInfo: RespHoldInfo) {
        // A null stocks list is treated as empty. For example, 200 shares at 10.5 give a value of
        // 2100. With total assets of 10000 the ratio is 0.21, and with 2000 invested the return is
        // 2100 / 2000 - 1 = 0.05. A non-positive total or investment gives 0 instead of dividing.
        val items = holdInfo.stocks.orEmpty().map {
            val value = it.holdVolume * it.closePrice
            HoldItem(it, if (holdInfo.totalAssets > 0) value / holdInfo.totalAssets else 0f,
                if (it.invest > 0) value / it.invest - 1 else 0f)
        }
        holdAdapter.setData(items)
        // Ranked by the size of the return whatever its sign, so big losses rank beside big gains.
        // Rates are scaled to percent, so 0.05 becomes 5.
        top5.setData(items.sortedByDescending { Math.abs(it.plRate) }.map { NamedWeight(it.name, it.plRate * 100) })
    }

    override fun setLoading(loading: Boolean) {
        // The flag is ignored; any call ends the refresh animation.
        srl.finishRefresh()
    }

    override fun finishLoading() {
        srl.finishLoadMore()
    }

    override fun setItems(items: Collection<RespFullRewards>) {
        fullList.clear()
        // setItems is appendItems on a cleared list, so the empty view and the load-more rule
        // apply to both paths.
        appendItems(items)
    }

    override fun appendItems(items: Collection<RespFullRewards>) {
        fullList.addAll(items)
        fullAdapter.setData(fullList)
        // The empty view follows the whole list, not just the latest page.
        tvFullEmpty.visibility = if (fullList.isEmpty()) View.VISIBLE else View.GONE
        // 15 must match the page size requested. A full page leaves load-more on, and a shorter
        // one, such as 7, turns it off. If the last page holds exactly 15, one more load returns
        // an empty page, which then turns it off.
        srl.setEnableLoadMore(items.size == 15)
    }
}
