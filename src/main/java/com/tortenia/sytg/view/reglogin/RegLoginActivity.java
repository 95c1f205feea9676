package com.tortenia.sytg.view.reglogin;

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

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotterknife.ButterKnifeKt;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Metadata(d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u001d2\u00020\u0001:\u0001\u001dB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0019H\u0002J\u0012\u0010\u001a\u001a\u00020\u00172\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u0014R\u0014\u0010\u0003\u001a\u00020\u0004X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\u0003\u0010\u0005R\u0014\u0010\u0006\u001a\u00020\u0004X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0005R\u0014\u0010\u0007\u001a\u00020\bX\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u001b\u0010\u000b\u001a\u00020\f8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\r\u0010\u000eR\u001b\u0010\u0011\u001a\u00020\u00128BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\u0010\u001a\u0004\b\u0013\u0010\u0014\u00a8\u0006\u001e", d2 = {"Lcom/tortenia/sytg/view/reglogin/RegLoginActivity;", "Lcom/tortenia/sytg/view/base/BaseTitleBarActivity;", "()V", "isInCloseChain", "", "()Z", "isStatusBarLightMode", "layoutResId", "", "getLayoutResId", "()I", "mi", "Lnet/lucode/hackware/magicindicator/MagicIndicator;", "getMi", "()Lnet/lucode/hackware/magicindicator/MagicIndicator;", "mi$delegate", "Lkotlin/properties/ReadOnlyProperty;", "vp", "Landroidx/viewpager/widget/ViewPager;", "getVp", "()Landroidx/viewpager/widget/ViewPager;", "vp$delegate", "initMagicIndicator", "", "pagerItems", "Lcom/tortenia/sytg/widget/utils/v4/FragmentPagerItems;", "initViews", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "app_lineProductRelease"}, mv = {1, 1, 15})
public final class RegLoginActivity extends BaseTitleBarActivity {
    static final KProperty[] delegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RegLoginActivity.class), "mi", "getMi()Lnet/lucode/hackware/magicindicator/MagicIndicator;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RegLoginActivity.class), "vp", "getVp()Landroidx/viewpager/widget/ViewPager;"))};
    public static final Companion Companion = new Companion(null);
    private final int layoutResId;

    private final ReadOnlyProperty miDelegate;
    private final boolean isStatusBarLightMode;

    private final ReadOnlyProperty vpDelegate;
    private final boolean isInCloseChain;

    public RegLoginActivity() {
        this.layoutResId = R.layout.reglogin_activity;
        this.isStatusBarLightMode = true;
        this.isInCloseChain = true;
        this.miDelegate = ButterKnifeKt.bindView(this, R.id.regLogin_MI);
        this.vpDelegate = ButterKnifeKt.bindView(this, R.id.regLogin_VP);
    }

    private final MagicIndicator getMi() {
        return (MagicIndicator) this.miDelegate.getValue(this, delegates[0]);
    }


    private final ViewPager getVp() {
        return (ViewPager) this.vpDelegate.getValue(this, delegates[1]);
    }

    public static final ViewPager getViewPager(RegLoginActivity activity) {
        return activity.getVp();
    }

    private final void initMagicIndicator(FragmentPagerItems pagerItems) {
        final CommonNavigator navigator = new CommonNavigator(this);

        navigator.setAdjustMode(true);
        navigator.setIndicatorOnTop(true);
        navigator.setAdapter(new TabPagerAdapter(this, pagerItems));

        getMi().setNavigator(navigator);
        IndicatorBinder.INSTANCE.bind(getMi(), getVp());
    }

    @Override
    protected int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    protected boolean isInCloseChain() {
        return this.isInCloseChain;
    }

    @Override
    protected boolean isStatusBarLightMode() {
        return this.isStatusBarLightMode;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.reglogin_i);

        FragmentPagerItems.Companion.Creator builder = FragmentPagerItems.Companion.with(this);

        builder.add(R.string.reglogin_newUser, RegisterFragment.class);

        builder.add(R.string.reglogin_Login, LoginFragment.class);

        final FragmentPagerItems pagerItems = builder.build();

        FragmentManager supportFragmentManager = getSupportFragmentManager();

        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(supportFragmentManager, pagerItems);

        getVp().setOffscreenPageLimit(pagerItems.size());
        getVp().setAdapter(adapter);

        initMagicIndicator(pagerItems);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");

            activity.startActivity(
                    new Intent(activity, RegLoginActivity.class),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
        }
    }
}
