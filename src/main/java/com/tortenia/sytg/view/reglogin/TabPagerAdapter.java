/*
 * Supplies the tab strip for the register and login pager: one title view per pager item plus a
 * single line indicator. Title text size and indicator sizes come from the activity's resources,
 * while colours come from the context passed in. Each title gets its own click listener that
 * carries its tab index.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.tortenia.sytg.R;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItems;

import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class TabPagerAdapter extends CommonNavigatorAdapter {
    final FragmentPagerItems pagerItems;
    final RegLoginActivity activity;

    TabPagerAdapter(RegLoginActivity activity, FragmentPagerItems pagerItems) {
        super();
        this.activity = activity;

        this.pagerItems = pagerItems;
    }

    @Override
    public int getCount() {
        // The tab count follows the pager items, so adding an item in RegLoginActivity adds a tab
        // without any change here.
        return pagerItems.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        final LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineWidth(activity.getResources().getDimension(R.dimen.dp_58));
        indicator.setLineHeight(activity.getResources().getDimension(R.dimen.dp_2));
        indicator.setColors(ContextCompat.getColor(context, R.color.textColorRed));

        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int tab) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView setMode = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
        // tab indexes pagerItems directly, so it must lie between 0 and getCount() minus 1.
        setMode.setText(pagerItems.get(tab).getTitle());
        setMode.setNormalColor(ContextCompat.getColor(context, R.color.textColorBlack));
        setMode.setSelectedColor(ContextCompat.getColor(context, R.color.textColorRed2));
        setMode.setBackgroundResource(R.drawable.transparent_black_selector);
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels; passing the value
        // as sp would scale it a second time.
        setMode.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.sp_13));
        setMode.setOnClickListener(new TabClickListener(this, tab));

        return setMode;
    }
}
