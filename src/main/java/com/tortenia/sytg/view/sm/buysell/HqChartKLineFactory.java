/*
 * Stateless factory shared through INSTANCE; each invoke returns a new HqChartKLineFragment, so
 * every caller gets its own fragment.
 */
package com.tortenia.sytg.view.sm.buysell;

import com.tortenia.sytg.view.hq.chart.HqChartKLineFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HqChartKLineFactory extends Lambda<HqChartKLineFragment> implements Function0<HqChartKLineFragment> {
   public static final HqChartKLineFactory INSTANCE = new HqChartKLineFactory();

   HqChartKLineFactory() {
      super(0);
   }

   @Override
   public final HqChartKLineFragment invoke() {
      return new HqChartKLineFragment();
   }
}
