/*
 * Comparator on PieEntry.getValue with the arguments swapped, so larger values sort first; other
 * element types fail the cast.
 */
package com.tortenia.sytg.view.master.holdinfo;

import com.github.mikephil.charting.data.PieEntry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders chart entries by r(), descending.
public final class HoldRatioComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      // Example: compare(0.3, 0.7) is positive, so 0.7 sorts ahead.
      return ComparisonsKt.compareValues(((PieEntry)b).getValue(), ((PieEntry)a).getValue());
   }
}
