/*
 * Stateless factory shared through INSTANCE; each invoke returns a new HqChartFsFragment, so two
 * calls give two separate fragments.
 */
package com.tortenia.sytg.view.sm.buysell;

import com.tortenia.sytg.view.hq.chart.HqChartFsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HqChartFsFactory extends Lambda<HqChartFsFragment> implements Function0<HqChartFsFragment> {
   public static final HqChartFsFactory INSTANCE = new HqChartFsFactory();

   HqChartFsFactory() {
      super(0);
   }

   @Override
   public final HqChartFsFragment invoke() {
      return new HqChartFsFragment();
   }
}
