/*
 * Shows an expert's holdings and cash as a pie chart with a matching legend list, titled with the
 * expert's name. initViews starts the user-info and holdings loads, whose replies come back
 * through showUserInfo and showHoldInfo. showHoldInfo builds one entry list that feeds both the
 * chart and the list. It also stores the total assets that the list rows divide by.
 */
package com.tortenia.sytg.view.master.holdinfo

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.tortenia.sytg.R
import com.tortenia.sytg.net.models.RespHoldInfo
import com.tortenia.sytg.net.models.RespUserInfo
import com.tortenia.sytg.text.TextViewExtKt
import com.tortenia.sytg.view.base.BaseTitleBarActivity
import com.tortenia.sytg.widget.utils.v7.RecyclerViewAdapter
import com.tortenia.sytg.widget.utils.v7.VH
import kotterknife.bindView

/**
 * An expert's holdings as a pie: each stock's market value and the cash, largest first, as shares of the total
 * assets, with a legend.
 */
class MasterHoldInfoActivity : BaseTitleBarActivity(), HoldInfoView {

    companion object {
        fun start(activity: FragmentActivity, userId: Int) {
            activity.startActivity(Intent(activity, MasterHoldInfoActivity::class.java).putExtra("USER_ID", userId))
        }
    }

    private val userIdValue: Any? by lazy(HoldUserIdProvider(this))
    private val colors by lazy(HoldColorsProvider(this))
    private val presenter by lazy { HoldInfoPresenter(this, this) }
    private var totalAssets = 0f

    private val pie by bindView<PieChart>(R.id.master_holdinfo_pie)
    private val tvTotal by bindView<TextView>(R.id.master_holdinfo_tvTotal)
    private val rv by bindView<RecyclerView>(R.id.master_holdinfo_rv)

    private val rvAdapter = object : RecyclerViewAdapter<PieEntry>() {
        override fun getLayoutID(viewType: Int) = R.layout.master_holdinfo_item

        override fun bind(holder: VH, data: PieEntry, position: Int) {
            // Colors cycle by position, just as the pie's data set cycles the same colors, so each
            // row matches its slice. With 5 colors, the sixth entry reuses the first.
            holder.getView(R.id.master_holdinfo_item_vColor).setBackgroundColor(colors[position % colors.size])
            holder.setText(R.id.master_holdinfo_item_tvName, data.label)
            TextViewExtKt.setPercent(holder.getView(R.id.master_holdinfo_item_tvRatio) as TextView,
                if (totalAssets > 0) data.value / totalAssets else 0f, false, false, false)
        }
    }

    override fun getLayoutResId() = R.layout.master_holdinfo_activity

    override fun isStatusBarLightMode() = true

    override fun initViews(savedInstanceState: Bundle?) {
        setToolbarTitle(R.string.master_holdinfo_title)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = rvAdapter
        presenter.loadUserInfo()
        presenter.loadHoldInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.releaseCallbacks()
    }

    override fun getUserId() = userIdValue as Int

    override fun showUserInfo(userInfo: RespUserInfo) {
        // An empty nickname falls back to the numeric id.
        val name = if (userInfo.nickName.isEmpty()) userInfo.userID.toString() else userInfo.nickName
        setToolbarTitle(getString(R.string.master_holdinfo_title_template, name))
    }

    override fun showHoldInfo(holdInfo: RespHoldInfo) {
        val entries = ArrayList<PieEntry>()
        holdInfo.stocks.orEmpty().forEach { entries.add(PieEntry(it.holdVolume * it.closePrice, it.name)) }
        // Cash is the total minus all stock values, summed as a double. A total of 10000 with
        // stocks worth 2100 and 3000 leaves 4900; with no stocks, the cash is the whole total.
        entries.add(PieEntry(holdInfo.totalAssets - entries.sumOf { it.value.toDouble() }.toFloat(), getString(R.string.master_holdinfo_cash)))
        // Sorting once before both uses keeps the slices, colors and rows in the same order.
        entries.sortWith(HoldRatioComparator())
        // Set before the adapter gets the entries, so rows are bound against the new total.
        totalAssets = holdInfo.totalAssets
        tvTotal.text = getString(R.string.master_holdinfo_total_template, TextViewExtKt.formatAmount(totalAssets, this))
        pie.setData(PieData(PieDataSet(entries, "").apply { setColors(colors) }))
        // invalidate redraws the chart with the new data.
        pie.invalidate()
        rvAdapter.setData(entries)
    }
}
