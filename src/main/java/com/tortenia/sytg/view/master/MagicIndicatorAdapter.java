/*
 * Supplies the tab strip of the master page: one title per pager item and a single red underline
 * indicator. The tab count and the titles both come from the same FragmentPagerItems list, so tabs
 * and pages line up by index. Each title's click moves the activity's pager to that same index.
 */
package com.tortenia.sytg.view.master;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.tortenia.sytg.R;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItems;

import kotlin.jvm.internal.Intrinsics;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 投资大咖个人界面的MagicIndicator适配器
 */
public final class MagicIndicatorAdapter extends CommonNavigatorAdapter {

    final MasterActivity activity;
    final FragmentPagerItems items;

    MagicIndicatorAdapter(MasterActivity activity, FragmentPagerItems items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Width and height for the underline are read from dimension resources, which getDimension
        // returns in pixels.
        indicator.setMode(2);
        indicator.setLineWidth(this.activity.getResources().getDimension(R.dimen.dp_77));
        indicator.setLineHeight(this.activity.getResources().getDimension(R.dimen.dp_2));
        indicator.setColors(ContextCompat.getColor(context, R.color.textColorRed));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView titleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
        // The title is looked up by index in the same list whose size getCount reports.
        titleView.setText(items.get(index).getTitle());
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.textColorBlack));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.textColorRed));
        titleView.setBackgroundResource(R.drawable.transparent_black_selector);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX. getDimension already returns pixels, so passing
        // the size as sp would scale it twice.
        titleView.setTextSize(0, this.activity.getResources().getDimension(R.dimen.sp_13));
        // Each title gets its own listener holding its index, which TabClickListener uses to
        // select the matching pager page.
        titleView.setOnClickListener(new TabClickListener(this, index));
        return titleView;
    }
}
