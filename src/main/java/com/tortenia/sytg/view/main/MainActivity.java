package com.tortenia.sytg.view.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.tortenia.sytg.AppUpdateHelper;
import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.RespAppUpgrade;
import com.tortenia.sytg.appupgrade.AppUpgradeHelper;
import com.tortenia.sytg.appupgrade.AppUpgradePopup;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;
import com.tortenia.sytg.view.hq.HuShenFragment;
import com.tortenia.sytg.widget.utils.IndicatorBinder;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItemAdapter;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItems;

import kotlin.Metadata;

import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Metadata(d1 = "\0z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 ?2\u00020\u00012\u00020\u0002:\u0001?B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010,\u001a\u00020-H\u0002J\u0010\u0010.\u001a\u00020-2\u0006\u0010/\u001a\u000200H\u0002J\u0012\u00101\u001a\u00020-2\b\u00102\u001a\u0004\u0018\u000103H\u0014J\"\u00104\u001a\u00020-2\u0006\u00105\u001a\u00020\u00172\u0006\u00106\u001a\u00020\u00172\b\u00107\u001a\u0004\u0018\u000108H\u0014J\u0010\u00109\u001a\u00020-2\u0006\u0010:\u001a\u00020;H\u0016J\b\u0010<\u001a\u00020\u0013H\u0014J\b\u0010=\u001a\u00020-H\u0014J\b\u0010>\u001a\u00020-H\u0002R\u001b\u0010\u0004\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R\u001b\u0010\n\u001a\u00020\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\t\u001a\u0004\b\f\u0010\rR\u0014\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0016\u001a\u00020\u0017X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0019R\u001b\u0010\u001a\u001a\u00020\u001b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001e\u0010\u001f\u001a\u0004\b\u001c\u0010\u001dR\u001b\u0010 \u001a\u00020!8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b$\u0010\t\u001a\u0004\b\"\u0010#R\u001c\u0010%\u001a\u0010\u0012\f\u0012\n &*\u0004\u0018\u00010\u00110\u00110\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u0010'\u001a\u00020(8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b+\u0010\u001f\u001a\u0004\b)\u0010*\u00a8\u0006@", d2 = {"Lcom/tortenia/sytg/view/main/MainActivity;", "Lcom/tortenia/sytg/view/base/BaseTitleBarActivity;", "Lcom/tortenia/sytg/view/main/IMainView;", "()V", "appUpgradeHelper", "Lcom/tortenia/sytg/view/appupgrade/AppUpgradeHelper;", "getAppUpgradeHelper", "()Lcom/tortenia/sytg/view/appupgrade/AppUpgradeHelper;", "appUpgradeHelper$delegate", "Lkotlin/Lazy;", "appUpgradePopup", "Lcom/tortenia/sytg/view/appupgrade/AppUpgradePopupWindow;", "getAppUpgradePopup", "()Lcom/tortenia/sytg/view/appupgrade/AppUpgradePopupWindow;", "appUpgradePopup$delegate", "backStream", "Lio/reactivex/subjects/PublishSubject;", "", "isDownloadApk", "", "isReqAppUpgrade", "isShowAppUpgrade", "layoutResId", "", "getLayoutResId", "()I", "mainMI", "Lnet/lucode/hackware/magicindicator/MagicIndicator;", "getMainMI", "()Lnet/lucode/hackware/magicindicator/MagicIndicator;", "mainMI$delegate", "Lkotlin/properties/ReadOnlyProperty;", "presenter", "Lcom/tortenia/sytg/view/main/MainPresenter;", "getPresenter", "()Lcom/tortenia/sytg/view/main/MainPresenter;", "presenter$delegate", "publishSubjectRetry", "kotlin.jvm.PlatformType", "vp", "Landroidx/viewpager/widget/ViewPager;", "getVp", "()Landroidx/viewpager/widget/ViewPager;", "vp$delegate", "initBackStream", "", "initMagicIndicator", "pagerItems", "Lcom/tortenia/sytg/widget/utils/v4/FragmentPagerItems;", "initViews", "savedInstanceState", "Landroid/os/Bundle;", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onAppUpgrade", "appUpgrade", "Lcom/tortenia/sytg/net/models/RespAppUpgrade;", "onBackKeyDown", "onResume", "selectPage", "Companion", "app_lineProductRelease"}, mv = {1, 1, 15})
public final class MainActivity extends BaseTitleBarActivity implements IMainView {
    static final kotlin.reflect.KProperty[] $$delegatedProperties = new kotlin.reflect.KProperty[] {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainActivity.class), "vp", "getVp()Landroidx/viewpager/widget/ViewPager;")), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainActivity.class), "mainMI", "getMainMI()Lnet/lucode/hackware/magicindicator/MagicIndicator;")), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainActivity.class), "presenter", "getPresenter()Lcom/tortenia/sytg/view/main/MainPresenter;")), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainActivity.class), "appUpgradeHelper", "getAppUpgradeHelper()Lcom/tortenia/sytg/view/appupgrade/AppUpgradeHelper;")), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainActivity.class), "appUpgradePopup", "getAppUpgradePopup()Lcom/tortenia/sytg/view/appupgrade/AppUpgradePopupWindow;"))};
    private final int layoutResId = R.layout.main_activity;
    private final kotlin.properties.ReadOnlyProperty vp$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.main_vp);
    private final kotlin.properties.ReadOnlyProperty mainMI$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.main_MI);
    private final kotlin.Lazy presenter$delegate = kotlin.LazyKt.lazy(new MainPresenterFactory(this));
    private final io.reactivex.subjects.PublishSubject<String> backStream = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<String> publishSubjectRetry = io.reactivex.subjects.PublishSubject.create();
    private final kotlin.Lazy appUpgradeHelper$delegate = kotlin.LazyKt.lazy(new LazyActivityHelper(this));
    private final kotlin.Lazy appUpgradePopup$delegate = kotlin.LazyKt.lazy(new LazyPermissionChecker(this));
    private boolean isDownloadApk;
    private boolean isReqAppUpgrade;
    private boolean isShowAppUpgrade;
    public static final Companion companion = new Companion();
    private static int pendingPageIndex = -1;

    private final MainPresenter getPresenter() {
        kotlin.Lazy delegate = this.presenter$delegate;

        return (MainPresenter) delegate.getValue();
    }

    private final AppUpgradeHelper getAppUpgradeHelper() {
        kotlin.Lazy delegate = this.appUpgradeHelper$delegate;

        return (AppUpgradeHelper) delegate.getValue();
    }

    private final AppUpgradePopup getAppUpgradePopup() {
        kotlin.Lazy delegate = this.appUpgradePopup$delegate;

        return (AppUpgradePopup) delegate.getValue();
    }

    private final ViewPager getVp() {
        return (ViewPager) this.vp$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final MagicIndicator getMainMI() {
        return (MagicIndicator) this.mainMI$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public static final io.reactivex.subjects.PublishSubject publishSubjectRetryOf(MainActivity activity) {
        return activity.publishSubjectRetry;
    }

    public static final ViewPager vpOf(MainActivity activity) {
        return activity.getVp();
    }

    @Override
    protected int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    protected boolean onBackKeyDown() {
        this.publishSubjectRetry.onNext("");
        this.backStream.onNext("");

        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        this.initBackStream();
        FragmentPagerItems.Companion.Creator creator = FragmentPagerItems.Companion.with(this);
        creator.add(R.string.main_home, HomeFragment.class);
        creator.add(R.string.main_hq, HuShenFragment.class);
        creator.add(R.string.main_my, MyFragment.class);
        FragmentPagerItems pagerItems = creator.build();

        FragmentManager fragMngr = this.getSupportFragmentManager();

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(fragMngr, pagerItems);

        this.getVp().setOffscreenPageLimit(pagerItems.size());
        this.getVp().setAdapter(adapter);

        this.initMagicIndicator(pagerItems);
    }

    // Back presses published by onBackKeyDown are zipped with a range of two
    private final void initBackStream() {
        io.reactivex.subjects.PublishSubject resetStream = io.reactivex.subjects.PublishSubject.create();

        io.reactivex.Observable retryStream = io.reactivex.Observable.range(1, 2).zipWith(this.backStream, new FirstOfPairSelector());

        retryStream.mergeWith(resetStream.debounce(2L, TimeUnit.SECONDS))
    .map(NonZeroIntegerCheck.instance)
    .retryWhen(new ExitSignalMapper(this))
    .doOnNext(new ExitConsumer(this, resetStream))
    .subscribe();
    }

    private final void selectPage() {
        if (pendingPageIndex == -1) {

        } else {
            this.getVp().setCurrentItem(MainActivity.pendingPageIndex, false);
            MainActivity.pendingPageIndex = -1;
        }
    }

    private final void initMagicIndicator(FragmentPagerItems pagerItems) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);

        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new MainTabAdapter(this, pagerItems));
        this.getMainMI().setNavigator(commonNavigator);
        IndicatorBinder.INSTANCE.bind(this.getMainMI(), this.getVp());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.getAppUpgradeHelper().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAppUpgrade(RespAppUpgrade appUpgrade) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(AppUpdateHelper.INSTANCE.getSkipVersion(this), appUpgrade.getVersion())) {

        } else if (AppUpdateHelper.INSTANCE.isNewerThan(this, appUpgrade.getVersion())) {
            this.getAppUpgradeHelper().setListener(this.getAppUpgradePopup());
            this.getAppUpgradeHelper().setUrl(appUpgrade.getUrl());
            this.getAppUpgradeHelper().setVersion(appUpgrade.getVersion());
            this.getAppUpgradePopup().setUpgradeHelper(this.getAppUpgradeHelper());
            this.getAppUpgradePopup().showUpgrade(appUpgrade.getForceFlag(), appUpgrade.getVersion(), appUpgrade.getMsg());
            this.getAppUpgradeHelper().startDownload();
            this.isShowAppUpgrade = true;
            if (this.getAppUpgradeHelper().isInstallApkReady()) {
                this.getAppUpgradePopup().showAtCenter(this.getVp());
                this.isDownloadApk = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.selectPage();
        this.getPresenter().startRecommendService();
        if (this.isReqAppUpgrade) {

        } else {
            this.getPresenter().checkUpgrade();
            this.isReqAppUpgrade = true;
        }

        if (this.isShowAppUpgrade && !this.isDownloadApk && this.getAppUpgradeHelper().isInstallApkReady()) {
            this.getAppUpgradePopup().showAtCenter(this.getVp());
            this.isDownloadApk = true;
        }
    }

    /** After a login the main screen shows the "My" tab. */
    public static final void notifyLoginSuccess() {
        companion.openMyTab();
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Activity activity) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
        }

        public final void openHomeTab() {
            MainActivity.pendingPageIndex = 0;
        }

        public final void openMyTab() {
            MainActivity.pendingPageIndex = 2;
        }

        /** After a logout the main screen shows its home tab. */
        public static final void reset() {
            companion.openHomeTab();
        }
    }
}
