/*
 * Comparator on getDg; elements that are not RespYearRewards throw ClassCastException.
 */
package com.tortenia.sytg.view.master;

import com.tortenia.sytg.net.models.RespYearRewards;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders year rewards by dg, ascending.
public final class RewardsComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      // Example: dg 3 against dg 5 gives a negative result, so 3 sorts first.
      return ComparisonsKt.compareValues(((RespYearRewards)a).getDg(), ((RespYearRewards)b).getDg());
   }
}
