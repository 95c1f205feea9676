/*
 * Refreshes whichever buy/sell sub-fragment is current when it runs: page 0 of the buy-sell pager
 * maps to the buy fragment, and any other page to the sell fragment.
 */
package com.tortenia.sytg.view.sm.buysell;

final class DelayedRefreshRunnable implements Runnable {
   final SMBuySellFragment fragment;

   DelayedRefreshRunnable(SMBuySellFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      SMBuySellSubFragment subFragment;
      if(SMBuySellFragment.peekVpBuySell(this.fragment).getCurrentItem() == 0) {
         subFragment = SMBuySellFragment.peekBuyFragment(this.fragment);
      } else {
         subFragment = SMBuySellFragment.peekSellFragment(this.fragment);
      }

      subFragment.refresh();
   }
}
