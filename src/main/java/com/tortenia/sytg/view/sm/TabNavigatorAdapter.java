/*
 * Adapter for the tab bar. It supplies a red line indicator and one colour-transition title for
 * each entry in tabTitles, and gives each title a TabClickListener carrying its index. Through
 * that listener a click reaches the activity's pager, indicator and selected-tab state.
 */
package com.tortenia.sytg.view.sm;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.tortenia.sytg.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TabNavigatorAdapter extends CommonNavigatorAdapter {

    final SimulationMarketTabActivity activity;

    /**
     * Raw list whose entries must be Integer string resource ids; getTitleView casts each entry,
     * so any other type throws ClassCastException.
     */
    final List tabTitles;

    public int getCount() {
        return this.tabTitles.size();
    }

    public IPagerIndicator getIndicator(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        LinePagerIndicator indicator;
        (indicator = new LinePagerIndicator(context)).setMode(1);
        // The line height is the dp_2 dimension converted to pixels, and its colour is
        // textColorRed.
        indicator.setLineHeight(activity.getResources().getDimension(R.dimen.dp_2));
        indicator.setColors(ContextCompat.getColor(context, R.color.textColorRed));
        return (IPagerIndicator) indicator;
    }

    public IPagerTitleView getTitleView(@NotNull final Context context, final int index) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView titleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
        // The Integer is unboxed, so the resource-id overload of setText is used and the string is
        // looked up from resources.
        titleView.setText((Integer) this.tabTitles.get(index));
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.textColorBlack));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.textColorRed2));
        titleView.setBackgroundResource(R.drawable.transparent_black_selector);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the sp_13 size, which getDimension has already
        // converted to pixels, is not scaled again.
        titleView.setTextSize(0, activity.getResources().getDimension(R.dimen.sp_13));
        // The index stored in the listener equals the position in tabTitles, which
        // TabClickListener maps to pager pages.
        titleView.setOnClickListener(new TabClickListener(this, index));
        return (IPagerTitleView) titleView;
    }

    TabNavigatorAdapter(SimulationMarketTabActivity activity, List tabTitles) {
        this.activity = activity;

        this.tabTitles = tabTitles;
    }
}
