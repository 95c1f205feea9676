/*
 * Moves SMBuySellFragment's chart pager to the clicked tab's position, which was captured when
 * BuySellTitleAdapter built the title view.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
   final BuySellTitleAdapter holder;
   final int position;

   TabClickListener(BuySellTitleAdapter holder, int position) {
      this.holder = holder;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      SMBuySellFragment.peekVpChart(this.holder.fragment).setCurrentItem(this.position);
   }
}
