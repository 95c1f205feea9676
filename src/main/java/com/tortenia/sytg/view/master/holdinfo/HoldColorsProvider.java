/*
 * Function0 that resolves sixteen color resources, master_hold_c1 through master_hold_c16, into
 * ARGB ints and returns them in that order as a new ArrayList on every call.
 */
package com.tortenia.sytg.view.master.holdinfo;

import androidx.core.content.ContextCompat;

import com.tortenia.sytg.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Builds the list of colors used for the holdings chart.
final class HoldColorsProvider extends Lambda<ArrayList<Integer>> implements Function0<ArrayList<Integer>> {
   /**
    * Used as the Context for ContextCompat.getColor, so the colors follow the activity's current
    * resources and theme.
    */
   final MasterHoldInfoActivity activity;

   HoldColorsProvider(MasterHoldInfoActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ArrayList<Integer> invoke() {
      // A fresh mutable list on each call means a caller may reorder or trim it without affecting
      // later calls.
      ArrayList<Integer> colors = new ArrayList<>();
      // Position i holds color c(i+1): index 0 is master_hold_c1, index 15 is master_hold_c16, and
      // an index of 16 or more is out of range; each int is autoboxed to Integer on add.
      colors.add(ContextCompat.getColor(this.activity, R.color.master_hold_c1));
      colors.add(ContextCompat.getColor(this.activity, R.color.master_hold_c2));
      colors.add(ContextCompat.getColor(this.activity, R.color.master_hold_c3));
      colors.add(ContextCompat.getColor(this.activity, R.color.master_hold_c4));
      colors.add(ContextCompat.getColor(this.activity, R.color.master_hold_c5));
      colors.add(ContextCompat.getColor(this.activity, R.color.master_hold_c6));
      colors.add(ContextCompat.getColor(this.activity, R.color.master_hold_c7));
      colors.add(ContextCompat.getColor(this.activity, R.color.master_hold_c8));
      colors.add(ContextCompat.getColor(this.activity, R.color.master_hold_c9));
      colors.add(ContextCompat.getColor(this.activity, R.color.master_hold_c10));
      colors.add(ContextCompat.getColor(this.activity, R.color.master_hold_c11));
      colors.add(ContextCompat.getColor(this.activity, R.color.master_hold_c12));
      colors.add(ContextCompat.getColor(this.activity, R.color.master_hold_c13));
      colors.add(ContextCompat.getColor(this.activity, R.color.master_hold_c14));
      colors.add(ContextCompat.getColor(this.activity, R.color.master_hold_c15));
      colors.add(ContextCompat.getColor(this.activity, R.color.master_hold_c16));
      return colors;
   }
}
