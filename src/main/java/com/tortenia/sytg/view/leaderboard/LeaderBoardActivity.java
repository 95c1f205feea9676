package com.tortenia.sytg.view.leaderboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.tortenia.sytg.R;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;
import com.tortenia.sytg.widget.utils.IndicatorBinder;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItemAdapter;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItems;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Metadata(d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 !2\u00020\u0001:\u0001!B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0019\u001a\u00020\u00072\u0006\u0010\u0015\u001a\u00020\u0007H\u0002J\u0010\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u001dH\u0002J\u0012\u0010\u001e\u001a\u00020\u001b2\b\u0010\u001f\u001a\u0004\u0018\u00010 H\u0014R\u0014\u0010\u0003\u001a\u00020\u0004X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\u0003\u0010\u0005R\u0014\u0010\u0006\u001a\u00020\u0007X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u001b\u0010\n\u001a\u00020\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\f\u0010\rR\u001b\u0010\u0010\u001a\u00020\u00118BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0014\u0010\u000f\u001a\u0004\b\u0012\u0010\u0013R\u001b\u0010\u0015\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0017\u0010\u0018\u001a\u0004\b\u0016\u0010\t\u00a8\u0006\"", d2 = {"Lcom/tortenia/sytg/view/leaderboard/LeaderBoardActivity;",
        "Lcom/tortenia/sytg/view/base/BaseTitleBarActivity;", "()V", "isStatusBarLightMode", "", "()Z",
        "layoutResId", "", "getLayoutResId", "()I", "lbMI", "Lnet/lucode/hackware/magicindicator/MagicIndicator;",
        "getLbMI", "()Lnet/lucode/hackware/magicindicator/MagicIndicator;", "lbMI$delegate",
        "Lkotlin/properties/ReadOnlyProperty;", "lbViewPager", "Landroidx/viewpager/widget/ViewPager;",
        "getLbViewPager", "()Landroidx/viewpager/widget/ViewPager;", "lbViewPager$delegate", "type", "getType",
        "type$delegate", "Lkotlin/Lazy;", "getVpCurrentItem", "initMagicIndicator", "", "pagerItems",
        "Lcom/tortenia/sytg/widget/utils/v4/FragmentPagerItems;", "initViews", "savedInstanceState",
        "Landroid/os/Bundle;", "Companion", "app_lineProductRelease"}, mv = {1, 1, 15})
public final class LeaderBoardActivity extends BaseTitleBarActivity {
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LeaderBoardActivity.class), "type", "getType()I")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LeaderBoardActivity.class), "lbMI", "getLbMI()Lnet/lucode/hackware/magicindicator/MagicIndicator;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LeaderBoardActivity.class), "lbViewPager", "getLbViewPager()Landroidx/viewpager/widget/ViewPager;"))};
    public static final LeaderBoardCompanion Companion = new LeaderBoardCompanion(null);
    public static final LeaderBoardCompanion companion = Companion;
    private final int layoutResId = R.layout.leaderboard_activity;
    private final boolean isStatusBarLightMode = true;
    private final Lazy type$delegate = LazyKt.lazy(new IntentTypeProvider(this));
    private final ReadOnlyProperty lbMI$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.lbMI);
    private final ReadOnlyProperty lbViewPager$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.lbViewPager);

    public static final class LeaderBoardCompanion {
        private LeaderBoardCompanion() {
        }

        public LeaderBoardCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final void startLeaderBoard(Activity activity, int type) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intent intent = new Intent(activity, LeaderBoardActivity.class);
            intent.putExtra("type", type);
            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
        }
    }

    private final int getType() {
        Lazy lazy = this.type$delegate;
        return ((Number) lazy.getValue()).intValue();
    }

    private final MagicIndicator getLbMI() {
        return (MagicIndicator) this.lbMI$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final ViewPager getLbViewPager() {
        return (ViewPager) this.lbViewPager$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public static final ViewPager access$getLbViewPager$p(LeaderBoardActivity activity) {
        return activity.getLbViewPager();
    }

    private final int getVpCurrentItem(int type) {
        switch (type) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                return 0;
        }
    }

    private final void initMagicIndicator(FragmentPagerItems pagerItems) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new LeaderBoardTabAdapter(this, pagerItems));
        getLbMI().setNavigator(commonNavigator);
        IndicatorBinder.INSTANCE.bind(getLbMI(), getLbViewPager());
    }

    @Override
    protected boolean isStatusBarLightMode() {
        return this.isStatusBarLightMode;
    }

    @Override
    protected int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.leaderboard_title);
        FragmentPagerItems.Companion.Creator creator = FragmentPagerItems.Companion.with(this);
        creator.add(R.string.leaderboard_autoRobot, LeaderBoardFragment.class, LeaderBoardFragment.Companion.argsFor(6));
        creator.add(R.string.leaderboard_recommendUser, LeaderBoardFragment.class, LeaderBoardFragment.Companion.argsFor(1));
        creator.add(R.string.leaderboard_totalrewards, LeaderBoardFragment.class, LeaderBoardFragment.Companion.argsFor(2));
        creator.add(R.string.leaderboard_day30rewards, LeaderBoardFragment.class, LeaderBoardFragment.Companion.argsFor(3));
        creator.add(R.string.leaderboard_day7rewards, LeaderBoardFragment.class, LeaderBoardFragment.Companion.argsFor(4));
        creator.add(R.string.leaderboard_day1rewards, LeaderBoardFragment.class, LeaderBoardFragment.Companion.argsFor(5));
        FragmentPagerItems pagerItems = creator.build();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(supportFragmentManager, pagerItems);
        getLbViewPager().setOffscreenPageLimit(pagerItems.size());
        getLbViewPager().setAdapter(adapter);
        initMagicIndicator(pagerItems);
        getLbViewPager().setCurrentItem(getVpCurrentItem(getType()));
    }
}
