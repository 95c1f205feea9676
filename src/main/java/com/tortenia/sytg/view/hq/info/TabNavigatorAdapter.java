/*
 * Supplies a MagicIndicator CommonNavigator with one title per FragmentPagerItems entry and a
 * single line indicator. Titles change color between black and red as the selection moves. Tapping
 * a title hands its index to TabSelectClickListener, which moves the activity's ViewPager to that
 * page. Because the same index is used for both, items must be in the same order as the pager's
 * pages.
 */
package com.tortenia.sytg.view.hq.info;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.tortenia.sytg.R;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItems;

import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class TabNavigatorAdapter extends CommonNavigatorAdapter {
    final HqStockInfoActivity activity;
    final FragmentPagerItems items;

    TabNavigatorAdapter(HqStockInfoActivity activity, FragmentPagerItems items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The tab count follows the pager items, so an empty list gives no tabs.
        return items.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        // getDimension returns a float pixel value, which is what setLineHeight takes. The padding
        // below instead uses getDimensionPixelSize, which gives whole pixels.
        indicator.setLineHeight(activity.getResources().getDimension(R.dimen.dp_2));
        indicator.setColors(ContextCompat.getColor(context, R.color.textColorRed));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView titleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.dp_24);
        titleView.setPadding(padding, 0, padding, 0);
        // index runs from 0 to getCount() - 1, so title n labels page n.
        titleView.setText(items.get(index).getTitle());
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.textColorBlack));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.textColorRed2));
        titleView.setBackgroundResource(R.drawable.transparent_black_selector);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX. It is needed because getDimension has already
        // turned the sp resource into pixels, and passing an sp unit here would scale the size a
        // second time.
        titleView.setTextSize(0, activity.getResources().getDimension(R.dimen.sp_12));
        // Each title gets its own listener that holds its own index.
        titleView.setOnClickListener(new TabSelectClickListener(this, index));
        return titleView;
    }
}
