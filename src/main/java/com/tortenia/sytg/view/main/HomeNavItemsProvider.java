/*
 * Builds the home screen's navigation entries on demand: seven NavItems, each pairing a mipmap
 * icon and a string label with a click handler. Every handler gets this provider, so it reaches
 * the fragment and its activity only when clicked, not when the list is built.
 */
package com.tortenia.sytg.view.main;

import com.tortenia.sytg.R;

import java.util.ArrayList;

final class HomeNavItemsProvider extends kotlin.jvm.internal.Lambda<ArrayList<HomeFragment.NavItem>>
        implements kotlin.jvm.functions.Function0<ArrayList<HomeFragment.NavItem>> {
    final HomeFragment fragment;

    HomeNavItemsProvider(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ArrayList<HomeFragment.NavItem> invoke() {
        // Array order is list order; the last two entries open the leaderboard with the values 4
        // and 5 respectively.
        HomeFragment.NavItem[] navItems = new HomeFragment.NavItem[]{
                new HomeFragment.NavItem(R.mipmap.home_navi_sm, R.string.main_my_stock, new LoginOrSimulationClickListener(this)),
                new HomeFragment.NavItem(R.mipmap.home_navi_autorobot, R.string.home_autoRobot, new LeaderBoardType6Click(this)),
                new HomeFragment.NavItem(R.mipmap.home_navi_leaderboard, R.string.home_leaderBoard, new LeaderBoardType1Click(this)),
                new HomeFragment.NavItem(R.mipmap.home_navi_totalreward, R.string.home_totalRewards, new LeaderBoardType2Click(this)),
                new HomeFragment.NavItem(R.mipmap.home_navi_day30rewards, R.string.home_day30rewards, new LeaderBoardType3Click(this)),
                new HomeFragment.NavItem(R.mipmap.home_navi_day7rewards, R.string.home_day7rewards, new HomeDay7RewardsClickListener(this)),
                new HomeFragment.NavItem(R.mipmap.home_navi_day1rewards, R.string.home_day1rewards, new HomeDay1RewardsClickListener(this))
        };
        // A new mutable ArrayList is returned on each call, so changing one result leaves later
        // ones untouched.
        return kotlin.collections.CollectionsKt.arrayListOf(navItems);
    }
}
