/*
 * Click handler for one title of the simulated-market tab bar. It shows the second title only for
 * tab 0, sends buy and sell to the buy/sell page (pager page 0) and every other tab to page
 * position - 1, and then moves the indicator and records the selected tab in the activity.
 */
package com.tortenia.sytg.view.sm;

import android.view.View;
import android.widget.TextView;

final class TabClickListener implements View.OnClickListener {

    final int position;

    final TabNavigatorAdapter adapter;

    TabClickListener(TabNavigatorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // tvTitle2 may be null, so both branches check it before changing its visibility.
        if (position == 0) {
            TextView tvTitle2 = SimulationMarketTabActivity.peekTvTitle2(adapter.activity);

            if (tvTitle2 != null) {
                tvTitle2.setVisibility(View.VISIBLE);
            }
        } else {
            TextView tvTitle2 = SimulationMarketTabActivity.peekTvTitle2(adapter.activity);

            if (tvTitle2 != null) {
                tvTitle2.setVisibility(View.GONE);
            }
        }

        switch (position) {

            // 点击的是买入
            case 0: {
                // Buy (0) and sell (1) share pager page 0. showBuySell gets true when that page is
                // already showing, and false when the pager first had to switch to it.
                if (SimulationMarketTabActivity.peekViewPager(adapter.activity).getCurrentItem() == 0) {
                    SimulationMarketTabActivity.peekBuySellFragment(adapter.activity).showBuySell(position, true);
                } else {
                    SimulationMarketTabActivity.peekViewPager(adapter.activity).setCurrentItem(0);
                    SimulationMarketTabActivity.peekBuySellFragment(adapter.activity).showBuySell(position, false);
                }

                break;
            }

            // 点击的是卖出
            case 1: {
                if (SimulationMarketTabActivity.peekViewPager(adapter.activity).getCurrentItem() == 0) {
                    SimulationMarketTabActivity.peekBuySellFragment(adapter.activity).showBuySell(position, true);
                } else {
                    SimulationMarketTabActivity.peekViewPager(adapter.activity).setCurrentItem(0);
                    SimulationMarketTabActivity.peekBuySellFragment(adapter.activity).showBuySell(position, false);
                }

                break;
            }

            default: {
                // Tabs after the two that share page 0 map one page lower: tab 2 opens page 1 and
                // tab 4 opens page 3.
                SimulationMarketTabActivity.peekViewPager(adapter.activity).setCurrentItem(position - 1);
            }
        }
        // The indicator is driven by hand with the tab position, not the pager page, because two
        // tabs share one page. A scroll offset of 0 settles it exactly on the clicked tab.
        SimulationMarketTabActivity.peekIndicator(adapter.activity).onPageSelected(position);
        SimulationMarketTabActivity.peekIndicator(adapter.activity).onPageScrolled(position, 0F, 0);
        SimulationMarketTabActivity.updateSelectedTab(adapter.activity, position);
    }
}
