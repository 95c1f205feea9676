/*
 * Builds a buy/sell sub-fragment for SMBuySellFragment: each invoke returns a new
 * SMBuySellSubFragment with an editable title, whose stock selection goes through
 * SubFragmentSelectHandler back to the owning fragment.
 */
package com.tortenia.sytg.view.sm.buysell;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BuySellSubFragmentFactory extends Lambda<SMBuySellSubFragment> implements Function0<SMBuySellSubFragment> {
   final SMBuySellFragment fragment;

   BuySellSubFragmentFactory(SMBuySellFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final SMBuySellSubFragment invoke() {
      SMBuySellSubFragment subFragment = new SMBuySellSubFragment();
      subFragment.setTitleEditable(true);
      subFragment.setOnStockSelectedListener(new SubFragmentSelectHandler(this));
      return subFragment;
   }
}
