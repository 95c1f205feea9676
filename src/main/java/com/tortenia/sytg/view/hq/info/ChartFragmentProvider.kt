/*
 * Function object that returns page 0 of the activity's pager adapter as the chart fragment; a
 * null adapter or a page of another type makes the cast throw.
 */
package com.tortenia.sytg.view.hq.info

import com.tortenia.sytg.view.hq.chart.HqChartFsFragment

internal class ChartFragmentProvider(
    private val activity: HqStockInfoActivity
) : () -> HqChartFsFragment {

    override fun invoke(): HqChartFsFragment {
        return activity.pagerAdapter?.getPage(0) as HqChartFsFragment
    }
}
