/*
 * Creates a new holdings sub-fragment on each invoke and attaches a HoldSelectHandler, so a buy or
 * sell tap there switches SMBuySellFragment to that side.
 */
package com.tortenia.sytg.view.sm.buysell;

import com.tortenia.sytg.view.sm.hold.HoldSubFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HoldSubFragmentFactory extends Lambda<HoldSubFragment> implements Function0<HoldSubFragment> {
   final SMBuySellFragment fragment;

   HoldSubFragmentFactory(SMBuySellFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final HoldSubFragment invoke() {
      HoldSubFragment holdFragment = new HoldSubFragment();
      holdFragment.setOnBuySellClickListener(new HoldSelectHandler(this));
      return holdFragment;
   }
}
