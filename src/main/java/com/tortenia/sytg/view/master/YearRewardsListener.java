/*
 * Touch listener for the year-rewards chart: while a point is selected it writes the day and the
 * two formatted rates into the fragment's text views and shows the selected-info layout in place
 * of the default one; when the touch ends it swaps them back.
 */
package com.tortenia.sytg.view.master;

import android.view.View;
import android.content.Context;
import android.widget.TextView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.api.StockFormatKt;
import com.tortenia.sytg.widget.YearRewardsChartView;

public final class YearRewardsListener implements YearRewardsChartView.OnTouchListener {
   final MasterMainFragment fragment;

   YearRewardsListener(MasterMainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onPointSelected(String day, float pRate, float mRate) {
      MasterMainFragment.selectedDayText(this.fragment).setText(day);
      TextView textView = MasterMainFragment.selectedPRewardsText(this.fragment);
      Context context = this.fragment.getContext();
      // getContext is null for a detached fragment; each of the two lookups then throws
      // NullPointerException instead of formatting.
      if (context == null) {
         throw new NullPointerException();
      }

      textView.setText(context.getString(R.string.master_yearPRewards_template, new Object[]{StockFormatKt.formatScale2(pRate)}));
      textView = MasterMainFragment.selectedMRewardsText(this.fragment);
      context = this.fragment.getContext();
      if (context == null) {
         throw new NullPointerException();
      }

      textView.setText(context.getString(R.string.master_yearMRewards_template, new Object[]{StockFormatKt.formatScale2(mRate)}));
      // The two layouts are toggled together so exactly one of them is visible; onTouchEnd
      // restores the opposite state.
      MasterMainFragment.selectedInfoLayout(this.fragment).setVisibility(View.VISIBLE);
      MasterMainFragment.defaultInfoLayout(this.fragment).setVisibility(View.GONE);
   }

   @Override
   public void onTouchEnd() {
      MasterMainFragment.selectedInfoLayout(this.fragment).setVisibility(View.GONE);
      MasterMainFragment.defaultInfoLayout(this.fragment).setVisibility(View.VISIBLE);
   }
}
