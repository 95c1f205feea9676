/*
 * Handles a buy or sell tap from the holdings list by switching the buy-sell screen to that stock
 * and side.
 */
package com.tortenia.sytg.view.sm.buysell;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HoldSelectHandler extends Lambda implements Function2 {
   final HoldSubFragmentFactory holdFactory;

   HoldSelectHandler(HoldSubFragmentFactory holdFactory) {
      super(2);
      this.holdFactory = holdFactory;
   }

   @Override
   public Object invoke(Object isBuy, Object code) {
      this.onSelect(((Boolean)isBuy).booleanValue(), (String)code);
      return Unit.INSTANCE;
   }

   public final void onSelect(boolean isBuy, String code) {
      Intrinsics.checkParameterIsNotNull(code, "code");
      // The code is stored in the shared view model before the pager moves and before
      // onStockChanged is called on the chosen side; page 0 is buy and page 1 is sell.
      SMBuySellFragment.peekViewModel(this.holdFactory.fragment).stockCode(code);
      SMBuySellSubFragment subFragment;
      if(isBuy) {
         SMBuySellFragment.peekVpBuySell(this.holdFactory.fragment).setCurrentItem(0);
         subFragment = SMBuySellFragment.peekBuyFragment(this.holdFactory.fragment);
      } else {
         SMBuySellFragment.peekVpBuySell(this.holdFactory.fragment).setCurrentItem(1);
         subFragment = SMBuySellFragment.peekSellFragment(this.holdFactory.fragment);
      }

      subFragment.onStockChanged();
   }
}
