/*
 * Supplies the bottom tab titles for a MagicIndicator CommonNavigator, one per entry in the
 * FragmentPagerItems. Each title view is inflated from a custom layout that shows the item title
 * and a position-specific icon selector. A TitleSelectionListener toggles the layout's selected
 * state as tabs change. A TabClickListener either moves MainActivity's pager or sends the user to
 * login.
 */
package com.tortenia.sytg.view.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItems;

public final class MainTabAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {
    final MainActivity activity;
    final FragmentPagerItems items;

    MainTabAdapter(MainActivity mainActivity, FragmentPagerItems fragmentPagerItems) {
        this.activity = mainActivity;
        this.items = fragmentPagerItems;
    }

    /**
     * Returning null means no indicator view is supplied for the tabs.
     */
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        return null;
    }

    public int getCount() {
        return this.items.size();
    }

    @SuppressLint({"InflateParams"})
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int i) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView view = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView(context);
        // Inflating with a null parent is why the InflateParams lint warning is suppressed; the
        // layout's root layout params are not applied here.
        View customLayout = LayoutInflater.from(context).inflate(R.layout.main_tablayout_item, null);
        TextView textView = (TextView) customLayout.findViewById(R.id.tvTitle);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "tvTitle");
        textView.setText(this.items.get(i).getTitle());
        ImageView imageView = (ImageView) customLayout.findViewById(R.id.ivIcon);
        // Positions 0, 1 and 2 get the home, hq and my selectors; any other position keeps the
        // layout's default image.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    imageView.setImageResource(R.drawable.main_bottombar_my_selector);
                }
            } else {
                imageView.setImageResource(R.drawable.main_bottombar_hq_selector);
            }
        } else {
            imageView.setImageResource(R.drawable.main_bottombar_home_selector);
        }
        view.setContentView(customLayout);
        // Selection is applied to the whole custom layout, so child views such as the icon and
        // title follow its selected state.
        view.setOnPagerTitleChangeListener(new TitleSelectionListener(customLayout));
        // Each tab gets its own listener holding its position.
        view.setOnClickListener(new TabClickListener(this, i));
        return view;
    }
}
