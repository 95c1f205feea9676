package com.tortenia.sytg.view.master;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.GlideRequest;
import com.tortenia.sytg.R;
import com.tortenia.sytg.avatar.AvatarKt;
import com.tortenia.sytg.net.models.RespUserInfo;
import com.tortenia.sytg.palette.ColorTypeMapper;
import com.tortenia.sytg.text.ToastUtils;
import com.tortenia.sytg.util.DateTimeUtil;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;
import com.tortenia.sytg.widget.ViewPagerNoFling;
import com.tortenia.sytg.widget.utils.IndicatorBinder;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItemAdapter;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItems;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.sxu.shadowdrawable.ShadowDrawable;

import de.hdodenhof.circleimageview.CircleImageView;

import kotterknife.ButterKnifeKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Metadata(d1 = "\0\u00a4\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0019\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 p2\u00020\u00012\u00020\u0002:\u0002pqB\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010d\u001a\u00020e2\u0006\u0010f\u001a\u00020gH\u0002J\u0012\u0010h\u001a\u00020e2\b\u0010i\u001a\u0004\u0018\u00010jH\u0014J\b\u0010k\u001a\u00020eH\u0014J\b\u0010l\u001a\u00020eH\u0014J\u0010\u0010m\u001a\u00020e2\u0006\u0010n\u001a\u00020oH\u0017R\u001b\u0010\u0004\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R)\u0010\n\u001a\u0010\u0012\f\u0012\n \r*\u0004\u0018\u00010\f0\f0\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0010\u0010\u0011\u001a\u0004\b\u000e\u0010\u000fR\u001b\u0010\u0012\u001a\u00020\u00138BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\t\u001a\u0004\b\u0014\u0010\u0015R\u000e\u0010\u0017\u001a\u00020\u0018X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\u0019\u001a\u00020\u001a8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001d\u0010\u0011\u001a\u0004\b\u001b\u0010\u001cR\u000e\u0010\u001e\u001a\u00020\u0018X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001f\u001a\u00020\u0018X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010 \u001a\u00020!8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b$\u0010\t\u001a\u0004\b\"\u0010#R\u001b\u0010%\u001a\u00020&8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b)\u0010\t\u001a\u0004\b'\u0010(R\u001b\u0010*\u001a\u00020+8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b.\u0010\t\u001a\u0004\b,\u0010-R\u000e\u0010/\u001a\u000200X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u00101\u001a\u0002028BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b5\u0010\t\u001a\u0004\b3\u00104R\u0014\u00106\u001a\u00020\u0018X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b7\u00108R\u001b\u00109\u001a\u00020:8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b=\u0010\t\u001a\u0004\b;\u0010<R\u000e\u0010>\u001a\u00020?X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u0010@\u001a\u00020A8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bD\u0010\t\u001a\u0004\bB\u0010CR\u001b\u0010E\u001a\u00020F8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bI\u0010\t\u001a\u0004\bG\u0010HR\u001b\u0010J\u001a\u00020A8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bL\u0010\t\u001a\u0004\bK\u0010CR\u001b\u0010M\u001a\u00020A8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bO\u0010\t\u001a\u0004\bN\u0010CR\u001b\u0010P\u001a\u00020A8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bR\u0010\t\u001a\u0004\bQ\u0010CR\u001b\u0010S\u001a\u00020A8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bU\u0010\t\u001a\u0004\bT\u0010CR\u001b\u0010V\u001a\u00020A8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bX\u0010\t\u001a\u0004\bW\u0010CR\u001b\u0010Y\u001a\u00020A8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b[\u0010\t\u001a\u0004\bZ\u0010CR\u001b\u0010\\\u001a\u00020\u00188VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b^\u0010\u0011\u001a\u0004\b]\u00108R\u001b\u0010_\u001a\u00020`8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bc\u0010\t\u001a\u0004\ba\u0010b\u00a8\u0006r", d2 = {"Lcom/tortenia/sytg/view/master/MasterActivity;", "Lcom/tortenia/sytg/view/base/BaseTitleBarActivity;", "Lcom/tortenia/sytg/view/master/IMasterView;", "()V", "appBar", "Lcom/google/android/material/appbar/AppBarLayout;", "getAppBar", "()Lcom/google/android/material/appbar/AppBarLayout;", "appBar$delegate", "Lkotlin/properties/ReadOnlyProperty;", "avatarRequest", "Lcom/tortenia/sytg/GlideRequest;", "Landroid/graphics/drawable/Drawable;", "kotlin.jvm.PlatformType", "getAvatarRequest", "()Lcom/tortenia/sytg/GlideRequest;", "avatarRequest$delegate", "Lkotlin/Lazy;", "bottomBar", "Landroid/view/View;", "getBottomBar", "()Landroid/view/View;", "bottomBar$delegate", "bottomBarHeight", "", "bottomBarLayoutParams", "Landroidx/coordinatorlayout/widget/CoordinatorLayout$LayoutParams;", "getBottomBarLayoutParams", "()Landroidx/coordinatorlayout/widget/CoordinatorLayout$LayoutParams;", "bottomBarLayoutParams$delegate", "bottomBarMarginBottom", "bottomBarMarginDistance", "civAvatar", "Lde/hdodenhof/circleimageview/CircleImageView;", "getCivAvatar", "()Lde/hdodenhof/circleimageview/CircleImageView;", "civAvatar$delegate", "collapsing", "Lcom/google/android/material/appbar/CollapsingToolbarLayout;", "getCollapsing", "()Lcom/google/android/material/appbar/CollapsingToolbarLayout;", "collapsing$delegate", "cpb", "Lcom/lsjwzh/widget/materialloadingprogressbar/CircleProgressBar;", "getCpb", "()Lcom/lsjwzh/widget/materialloadingprogressbar/CircleProgressBar;", "cpb$delegate", "isReqUserInfo", "", "ivLevel", "Landroid/widget/ImageView;", "getIvLevel", "()Landroid/widget/ImageView;", "ivLevel$delegate", "layoutResId", "getLayoutResId", "()I", "mi", "Lnet/lucode/hackware/magicindicator/MagicIndicator;", "getMi", "()Lnet/lucode/hackware/magicindicator/MagicIndicator;", "mi$delegate", "presenter", "Lcom/tortenia/sytg/view/master/MasterPresenter;", "title", "Landroid/widget/TextView;", "getTitle", "()Landroid/widget/TextView;", "title$delegate", "toolbar", "Landroidx/appcompat/widget/Toolbar;", "getToolbar", "()Landroidx/appcompat/widget/Toolbar;", "toolbar$delegate", "tvFollower", "getTvFollower", "tvFollower$delegate", "tvFollowing", "getTvFollowing", "tvFollowing$delegate", "tvLastLogin", "getTvLastLogin", "tvLastLogin$delegate", "tvName", "getTvName", "tvName$delegate", "tvPersonFlag", "getTvPersonFlag", "tvPersonFlag$delegate", "tvSysFlag", "getTvSysFlag", "tvSysFlag$delegate", "userID", "getUserID", "userID$delegate", "vp", "Lcom/tortenia/sytg/widget/ViewPagerNoFling;", "getVp", "()Lcom/tortenia/sytg/widget/ViewPagerNoFling;", "vp$delegate", "initMagicIndicator", "", "pagerItems", "Lcom/tortenia/sytg/widget/utils/v4/FragmentPagerItems;", "initViews", "savedInstanceState", "Landroid/os/Bundle;", "onPause", "onResume", "onUserInfoSuccess", "userInfo", "Lcom/tortenia/sytg/net/models/RespUserInfo;", "Companion", "MyTarget", "app_lineProductRelease"}, mv = {1, 1, 15})
public final class MasterActivity extends BaseTitleBarActivity implements UserInfoView {
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "userID", "getUserID()I")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "tvLastLogin", "getTvLastLogin()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "civAvatar", "getCivAvatar()Lde/hdodenhof/circleimageview/CircleImageView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "ivLevel", "getIvLevel()Landroid/widget/ImageView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "cpb", "getCpb()Lcom/lsjwzh/widget/materialloadingprogressbar/CircleProgressBar;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "tvName", "getTvName()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "tvSysFlag", "getTvSysFlag()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "tvFollower", "getTvFollower()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "tvFollowing", "getTvFollowing()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "tvPersonFlag", "getTvPersonFlag()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "appBar", "getAppBar()Lcom/google/android/material/appbar/AppBarLayout;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "collapsing", "getCollapsing()Lcom/google/android/material/appbar/CollapsingToolbarLayout;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "title", "getTitle()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "mi", "getMi()Lnet/lucode/hackware/magicindicator/MagicIndicator;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "vp", "getVp()Lcom/tortenia/sytg/widget/ViewPagerNoFling;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "bottomBar", "getBottomBar()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "bottomBarLayoutParams", "getBottomBarLayoutParams()Landroidx/coordinatorlayout/widget/CoordinatorLayout$LayoutParams;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MasterActivity.class), "avatarRequest", "getAvatarRequest()Lcom/tortenia/sytg/GlideRequest;"))};
    public static final Launcher Companion = new Launcher(null);
    public static final Launcher launcher = Companion;
    private int bottomBarMarginBottom;
    private int bottomBarHeight;
    private int bottomBarMarginDistance;
    private final int layoutResId;
    private final Lazy userID$delegate;
    private final ReadOnlyProperty tvLastLogin$delegate;
    private final ReadOnlyProperty civAvatar$delegate;
    private final ReadOnlyProperty ivLevel$delegate;
    private final ReadOnlyProperty cpb$delegate;
    private final ReadOnlyProperty tvName$delegate;
    private final ReadOnlyProperty tvSysFlag$delegate;
    private final ReadOnlyProperty tvFollower$delegate;
    private final ReadOnlyProperty tvFollowing$delegate;
    private final ReadOnlyProperty tvPersonFlag$delegate;
    private final ReadOnlyProperty appBar$delegate;
    private final ReadOnlyProperty collapsing$delegate;
    private final ReadOnlyProperty toolbar$delegate;
    private final ReadOnlyProperty title$delegate;
    private final ReadOnlyProperty mi$delegate;
    private final ReadOnlyProperty vp$delegate;
    private final ReadOnlyProperty bottomBar$delegate;
    private final Lazy bottomBarLayoutParams$delegate;
    private final Lazy avatarRequest$delegate;
    private final MasterPresenter presenter;

    public static final class Launcher {
        private Launcher() {
        }

        public final void start(Activity activity, int userID, View vAvatar, View vName) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(vAvatar, "vAvatar");
            Intrinsics.checkParameterIsNotNull(vName, "vName");
            Intent intent = new Intent(activity, MasterActivity.class);
            intent.putExtra("USER_ID", userID);
            ActivityOptionsCompat makeSceneTransitionAnimation = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
            Intrinsics.checkExpressionValueIsNotNull(makeSceneTransitionAnimation, "ActivityOptionsCompat\n  \u2026sitionAnimation(activity)");
            activity.startActivity(intent, makeSceneTransitionAnimation.toBundle());
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final AppBarLayout getAppBar() {
        return (AppBarLayout) this.appBar$delegate.getValue(this, $$delegatedProperties[10]);
    }

    private final GlideRequest<Drawable> getAvatarRequest() {
        Lazy lazy = this.avatarRequest$delegate;
        return (GlideRequest) lazy.getValue();
    }

    final View getBottomBar() {
        return (View) this.bottomBar$delegate.getValue(this, $$delegatedProperties[16]);
    }

    private final CoordinatorLayout.LayoutParams getBottomBarLayoutParams() {
        Lazy lazy = this.bottomBarLayoutParams$delegate;
        return (CoordinatorLayout.LayoutParams) lazy.getValue();
    }

    private final CircleImageView getCivAvatar() {
        return (CircleImageView) this.civAvatar$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final CollapsingToolbarLayout getCollapsing() {
        return (CollapsingToolbarLayout) this.collapsing$delegate.getValue(this, $$delegatedProperties[11]);
    }

    private final CircleProgressBar getCpb() {
        return (CircleProgressBar) this.cpb$delegate.getValue(this, $$delegatedProperties[4]);
    }

    private final ImageView getIvLevel() {
        return (ImageView) this.ivLevel$delegate.getValue(this, $$delegatedProperties[3]);
    }

    private final MagicIndicator getMi() {
        return (MagicIndicator) this.mi$delegate.getValue(this, $$delegatedProperties[14]);
    }

    private final Toolbar getToolbar() {
        return (Toolbar) this.toolbar$delegate.getValue(this, $$delegatedProperties[12]);
    }

    private final TextView getTvFollower() {
        return (TextView) this.tvFollower$delegate.getValue(this, $$delegatedProperties[7]);
    }

    private final TextView getTvFollowing() {
        return (TextView) this.tvFollowing$delegate.getValue(this, $$delegatedProperties[8]);
    }

    private final TextView getTvLastLogin() {
        return (TextView) this.tvLastLogin$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final TextView getTvName() {
        return (TextView) this.tvName$delegate.getValue(this, $$delegatedProperties[5]);
    }

    private final TextView getTvPersonFlag() {
        return (TextView) this.tvPersonFlag$delegate.getValue(this, $$delegatedProperties[9]);
    }

    private final TextView getTvSysFlag() {
        return (TextView) this.tvSysFlag$delegate.getValue(this, $$delegatedProperties[6]);
    }

    private final ViewPagerNoFling getVp() {
        return (ViewPagerNoFling) this.vp$delegate.getValue(this, $$delegatedProperties[15]);
    }

    public static final View access$getBottomBar$p(MasterActivity masterActivity) {
        return masterActivity.getBottomBar();
    }

    public static final CircleImageView civAvatarOf(MasterActivity masterActivity) {
        return masterActivity.getCivAvatar();
    }

    public static final CollapsingToolbarLayout collapsingOf(MasterActivity masterActivity) {
        return masterActivity.getCollapsing();
    }

    public static final TextView titleOf(MasterActivity masterActivity) {
        return masterActivity.getTitle2();
    }

    public static final Toolbar toolbarOf(MasterActivity masterActivity) {
        return masterActivity.getToolbar();
    }

    public static final TextView tvNameOf(MasterActivity masterActivity) {
        return masterActivity.getTvName();
    }

    public static final ViewPagerNoFling vpOf(MasterActivity masterActivity) {
        return masterActivity.getVp();
    }

    private final void initMagicIndicator(FragmentPagerItems fragmentPagerItems) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setIndicatorOnTop(true);
        commonNavigator.setAdapter(new MagicIndicatorAdapter(this, fragmentPagerItems));
        getMi().setNavigator(commonNavigator);
        IndicatorBinder.INSTANCE.bind(getMi(), getVp());
    }

    private final TextView getTitle2() {
        return (TextView) this.title$delegate.getValue(this, $$delegatedProperties[13]);
    }

    @Override
    protected int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public int getUserID() {
        Lazy lazy = this.userID$delegate;
        return ((Number) lazy.getValue()).intValue();
    }

    @Override
    protected void initViews(Bundle bundle) {
        ToastUtils.setImmerseViewTopPadding(this, getToolbar());
        getCpb().setColorSchemeResources(R.color.mlpb_process_color_1, R.color.mlpb_process_color_2, R.color.mlpb_process_color_3, R.color.mlpb_process_color_4, R.color.mlpb_process_color_5);
        ShadowDrawable.setShadowDrawable(getBottomBar(), new int[]{ContextCompat.getColor(this, R.color.master_txrecord_bar_start), ContextCompat.getColor(this, R.color.master_txrecord_bar_end)}, ToastUtils.dp2px(21), ContextCompat.getColor(this, R.color.master_txrecord_bar_shadow), ToastUtils.dp2px(5), 0, 0);
        this.bottomBarMarginBottom = getBottomBarLayoutParams().bottomMargin;
        this.bottomBarHeight = getBottomBarLayoutParams().height;
        // total offset of the bottom bar from the bottom edge, including its own height
        this.bottomBarMarginDistance = this.bottomBarMarginBottom + this.bottomBarHeight;
        FragmentPagerItems.Companion.Creator with = FragmentPagerItems.Companion.with(this);
        with.add(R.string.master_mainPage, MasterMainFragment.class, MasterMainFragment.Companion.getArguments(getUserID()));
        with.add(R.string.master_txRecord, MasterTxRecordFragment.class, MasterTxRecordFragment.Companion.getArguments(getUserID()));
        FragmentPagerItems build = with.build();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        FragmentPagerItemAdapter fragmentPagerItemAdapter = new FragmentPagerItemAdapter(supportFragmentManager, build);
        getVp().setOffscreenPageLimit(build.size());
        getVp().setAdapter(fragmentPagerItemAdapter);
        initMagicIndicator(build);
        getAppBar().addOnOffsetChangedListener(new AppBarOffsetListener(this));
        if (getUserID() == AccountStore.INSTANCE.getUserId(this)) {
            getTvLastLogin().setText(R.string.master_goto_sm);
            getTvLastLogin().setOnClickListener(new SimulationMarketClickListener(this));
        }
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void onUserInfoSuccess(RespUserInfo respUserInfo) {
        Intrinsics.checkParameterIsNotNull(respUserInfo, "userInfo");
        this.isReqUserInfo = true;
        TextView tvLastLogin = getTvLastLogin();
        if (respUserInfo.getLastLoginTime().length() > 0) {
            // the own profile keeps the link text set in initViews
            if (AccountStore.INSTANCE.getUserId(this) != respUserInfo.getUserID()) {
                Resources resources = getResources();
                Object[] objArr = new Object[1];
                DateTimeUtil dateTimeUtil = DateTimeUtil.instance;
                objArr[0] = dateTimeUtil.formatMonthDayTime(dateTimeUtil.parseTimestamp(respUserInfo.getLastLoginTime()));
                tvLastLogin.setText(resources.getString(R.string.master_last_login_time_template, objArr));
            }
        } else {
            tvLastLogin.setText("");
        }
        String nickName = respUserInfo.getNickName();
        if (nickName.length() == 0) {
            nickName = String.valueOf(respUserInfo.getUserID());
        }
        getTitle2().setText(nickName);
        getTvName().setText(nickName);
        getTvSysFlag().setText(respUserInfo.getSystemLabel());
        getTvFollower().setText(String.valueOf(respUserInfo.getFollowers()));
        getTvFollowing().setText(String.valueOf(respUserInfo.getFollowing()));
        getTvPersonFlag().setText(respUserInfo.getUserLabel());
        if (respUserInfo.getIconSmallUrl().length() > 0) {
            AvatarKt.loadFixAvatarUrl(getAvatarRequest(), respUserInfo.getIconSmallUrl()).into(getCivAvatar());
        }
        if (respUserInfo.getUserID() == AccountStore.INSTANCE.getUserId(this)) {
            getCivAvatar().setOnClickListener(new UserInfoClickListener(this));
        }
        int typeToIndex = ColorTypeMapper.instance.typeToIndex(respUserInfo.getUserType());
        if (typeToIndex == 0) {
            getIvLevel().setVisibility(View.GONE);
            return;
        }
        getIvLevel().setVisibility(View.VISIBLE);
        getIvLevel().setImageLevel(typeToIndex);
    }

    private boolean isReqUserInfo;

    @Override
    protected void onPause() {
        super.onPause();
        this.presenter.releaseCallbacks();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!this.isReqUserInfo) {
            this.presenter.loadTradeRecord();
        }
    }

    public MasterActivity() {
        this.layoutResId = R.layout.master_activity;
        Lazy userIdLazy = LazyKt.lazy(new UserIdLazy(this));
        this.userID$delegate = userIdLazy;
        this.tvLastLogin$delegate = ButterKnifeKt.bindView(this, R.id.master_tvLastLogin);
        this.civAvatar$delegate = ButterKnifeKt.bindView(this, R.id.master_civAvatar);
        this.ivLevel$delegate = ButterKnifeKt.bindView(this, R.id.master_ivLevel);
        this.cpb$delegate = ButterKnifeKt.bindView(this, R.id.master_cpb);
        this.tvName$delegate = ButterKnifeKt.bindView(this, R.id.master_tvName);
        this.tvSysFlag$delegate = ButterKnifeKt.bindView(this, R.id.master_tvSysFlag);
        this.tvFollower$delegate = ButterKnifeKt.bindView(this, R.id.master_tvFollower);
        this.tvFollowing$delegate = ButterKnifeKt.bindView(this, R.id.master_tvFollowing);
        this.tvPersonFlag$delegate = ButterKnifeKt.bindView(this, R.id.master_tvPersonFlag);
        this.appBar$delegate = ButterKnifeKt.bindView(this, R.id.master_appBar);
        this.collapsing$delegate = ButterKnifeKt.bindView(this, R.id.master_collapsing);
        this.toolbar$delegate = ButterKnifeKt.bindView(this, R.id.master_toolbar);
        this.title$delegate = ButterKnifeKt.bindView(this, R.id.master_title);
        this.mi$delegate = ButterKnifeKt.bindView(this, R.id.master_MI);
        this.vp$delegate = ButterKnifeKt.bindView(this, R.id.master_VP);
        this.bottomBar$delegate = ButterKnifeKt.bindView(this, R.id.master_bottomBar);
        this.bottomBarLayoutParams$delegate = LazyKt.lazy(new CoordinatorLayoutParamsProvider(this));
        this.avatarRequest$delegate = LazyKt.lazy(new GlideRequestLazy(this));
        this.presenter = new MasterPresenter(this, this);
    }
}
