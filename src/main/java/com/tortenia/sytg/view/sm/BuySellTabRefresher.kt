/*
 * A callback that, when invoked, shows the recommended-stocks popup on the buy/sell fragment at
 * page 0 of the pager.
 */
package com.tortenia.sytg.view.sm

import com.tortenia.sytg.view.sm.buysell.SMBuySellFragment
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItemAdapter

internal class BuySellTabRefresher(
    private val activity: SimulationMarketTabActivity,
    private val pagerAdapter: FragmentPagerItemAdapter
) : Function0<Unit> {

    override fun invoke() {
        refreshFirstTab()
    }

    fun refreshFirstTab() {
        // The popup is shown only while page 0 is on screen, and the cast assumes page 0 holds an
        // SMBuySellFragment.
        if (activity.viewPager.currentItem == 0) {
            (pagerAdapter.getPage(0) as SMBuySellFragment).showRecommendStocksPopup()
        }
    }
}
