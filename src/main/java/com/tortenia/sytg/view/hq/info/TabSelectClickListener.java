/*
 * Click handler for one tab title that switches the activity's ViewPager to the page at the stored
 * index.
 */
package com.tortenia.sytg.view.hq.info;

import android.view.View;

final class TabSelectClickListener implements View.OnClickListener {
    final TabNavigatorAdapter adapter;
    final int index;

    TabSelectClickListener(TabNavigatorAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Reaches the ViewPager through HqStockInfoActivity's static accessor.
        HqStockInfoActivity.access$getViewPager$p(adapter.activity).setCurrentItem(index);
    }
}
