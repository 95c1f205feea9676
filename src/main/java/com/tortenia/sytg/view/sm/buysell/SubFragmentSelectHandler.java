/*
 * Forwards a stock code chosen in a buy/sell sub-fragment to SMBuySellFragment.selectStockOf,
 * reaching the fragment through the factory that created the sub-fragment.
 */
package com.tortenia.sytg.view.sm.buysell;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SubFragmentSelectHandler extends Lambda implements Function1 {
   final BuySellSubFragmentFactory subFragmentFactory;

   SubFragmentSelectHandler(BuySellSubFragmentFactory subFragmentFactory) {
      super(1);
      this.subFragmentFactory = subFragmentFactory;
   }

   @Override
   public Object invoke(Object stockCode) {
      this.selectStock((String)stockCode);
      return Unit.INSTANCE;
   }

   public final void selectStock(String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      SMBuySellFragment.selectStockOf(this.subFragmentFactory.fragment, it);
   }
}
