/*
 * Click handler for one tab that switches the RegLoginActivity view pager to the page at that
 * tab's position.
 */
package com.tortenia.sytg.view.reglogin;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
    
    final TabPagerAdapter adapter;
    
    final int position;
    
    TabClickListener(TabPagerAdapter tabPagerAdapter, int i) {
        this.adapter = tabPagerAdapter;
        this.position = i;
    }
    
    @Override
    public final void onClick(View view) {
        RegLoginActivity.getViewPager(this.adapter.activity).setCurrentItem(position);
    }
}
