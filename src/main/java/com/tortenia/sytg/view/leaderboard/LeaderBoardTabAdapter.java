/*
 * Supplies the CommonNavigator tab strip for the leaderboard pager. It makes one colour-fading
 * title for each FragmentPagerItems entry, plus one red underline. The titles and the count come
 * from the same items the pager is built from, so tab i matches page i. Tapping a title moves the
 * activity's pager to that index through LeaderBoardActivity's static accessor.
 */
package com.tortenia.sytg.view.leaderboard;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tortenia.sytg.R;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItems;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab strip of the leaderboards: one title per pager item; a tap selects that page.
 */
public final class LeaderBoardTabAdapter extends CommonNavigatorAdapter {
    final LeaderBoardActivity activity;
    final FragmentPagerItems items;

    LeaderBoardTabAdapter(LeaderBoardActivity activity, FragmentPagerItems items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The tab count equals the number of pager items, so every index given to getTitleView is
        // valid for items.get.
        return items.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // In wrap-content mode the underline is as wide as the selected title's content rather
        // than the whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setLineHeight(activity.getResources().getDimension(R.dimen.dp_2));
        indicator.setColors(ContextCompat.getColor(context, R.color.textColorRed));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.leaderboard_tab_padding);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setText(items.get(index).getTitle());
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.textColorBlack));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.textColorRed));
        titleView.setBackgroundResource(R.drawable.transparent_black_selector);
        // Unit 0 is pixels, which matches getDimension's pixel result, so the size is not scaled a
        // second time.
        titleView.setTextSize(0, activity.getResources().getDimension(R.dimen.sp_13));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is final, so each listener keeps the index of the tab it was made for.
                LeaderBoardActivity.access$getLbViewPager$p(activity).setCurrentItem(index);
            }
        });
        return titleView;
    }
}
