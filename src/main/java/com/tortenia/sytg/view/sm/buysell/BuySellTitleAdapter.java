/*
 * Supplies the tab titles and underline indicator for a MagicIndicator navigator tied to
 * SMBuySellFragment's chart pager. The tab count and labels come from the FragmentPagerItems list,
 * and the colors and sizes come from the fragment's resources and the given context. Tapping a tab
 * moves the chart pager to that tab's position through TabClickListener. Until the fragment
 * reports its page as loaded, only the tab at position 2 is shown.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.view.View;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.tortenia.sytg.R;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItems;

import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class BuySellTitleAdapter extends CommonNavigatorAdapter {
   final SMBuySellFragment fragment;
   final FragmentPagerItems titles;

   BuySellTitleAdapter(SMBuySellFragment fragment, FragmentPagerItems titles) {
      this.fragment = fragment;
      this.titles = titles;
   }

   @Override
   public int getCount() {
      // Each title position is also used directly as the chart pager index when its tab is
      // clicked.
      return this.titles.size();
   }

   @Override
   public IPagerIndicator getIndicator(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      LinePagerIndicator indicator = new LinePagerIndicator(context);
      indicator.setMode(1);
      indicator.setLineHeight(this.fragment.getResources().getDimension(R.dimen.dp_2));
      indicator.setColors(ContextCompat.getColor(context, R.color.textColorRed));
      return indicator;
   }

   @Override
   public IPagerTitleView getTitleView(Context context, final int position) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView titleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
      // The same pixel padding goes on the left and right, with none on the top or bottom.
      int padding = this.fragment.getResources().getDimensionPixelSize(R.dimen.dp_24);
      titleView.setPadding(padding, 0, padding, 0);
      titleView.setText(this.titles.get(position).getTitle());
      titleView.setNormalColor(ContextCompat.getColor(context, R.color.textColorBlack));
      titleView.setSelectedColor(ContextCompat.getColor(context, R.color.textColorRed2));
      titleView.setBackgroundResource(R.drawable.transparent_black_selector);
      // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel size that getDimension has already
      // converted is applied without scaling it again.
      titleView.setTextSize(0, this.fragment.getResources().getDimension(R.dimen.sp_12));
      // The position is captured per view, so each title keeps its own index for the pager switch.
      titleView.setOnClickListener(new TabClickListener(this, position));
      // Visibility is decided only here, when the view is created, so the other tabs appear only
      // once the navigator asks for fresh title views after the page has loaded.
      if(!SMBuySellFragment.isPageLoaded(this.fragment) && position != 2) {
         titleView.setVisibility(View.GONE);
      }

      return titleView;
   }
}
