package com.tortenia.sytg.view.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.tortenia.sytg.ActivityChain;
import com.tortenia.sytg.AndroidVersion;
import com.tortenia.sytg.R;
import com.tortenia.sytg.services.TokenUpdateService;
import com.tortenia.sytg.text.StatusBarUtils;
import com.tortenia.sytg.text.ToastUtils;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotterknife.ButterKnifeKt;

import java.util.ArrayList;

@Metadata(d1 = "\0n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b&\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010'\u001a\u00020(2\u0006\u0010)\u001a\u00020\u0010J\u000e\u0010*\u001a\u00020(2\u0006\u0010)\u001a\u00020\u001bJ\u000e\u0010+\u001a\u00020(2\u0006\u0010)\u001a\u00020\u001dJ\u0012\u0010,\u001a\u00020(2\b\u0010-\u001a\u0004\u0018\u00010.H$J\b\u0010/\u001a\u00020\u0013H\u0014J\b\u00100\u001a\u00020(H\u0016J\u0012\u00101\u001a\u00020(2\b\u0010-\u001a\u0004\u0018\u00010.H\u0015J\b\u00102\u001a\u00020(H\u0014J\u001a\u00103\u001a\u00020\u00132\u0006\u00104\u001a\u00020\u00172\b\u00105\u001a\u0004\u0018\u000106H\u0016J\b\u00107\u001a\u00020(H\u0014J\u000e\u00108\u001a\u00020(2\u0006\u0010)\u001a\u00020\u0010J\u000e\u00109\u001a\u00020(2\u0006\u0010)\u001a\u00020\u001bJ\u000e\u0010:\u001a\u00020(2\u0006\u0010)\u001a\u00020\u001dJ\u0012\u0010;\u001a\u00020(2\b\b\u0001\u0010<\u001a\u00020\u0017H\u0004J \u0010=\u001a\u00020(2\b\b\u0001\u0010>\u001a\u00020\u00172\f\u0010)\u001a\b\u0012\u0004\u0012\u00020(0?H\u0004J\u0012\u0010@\u001a\u00020(2\b\b\u0001\u0010>\u001a\u00020\u0017H\u0004J\u0010\u0010@\u001a\u00020(2\u0006\u0010A\u001a\u00020BH\u0004R\u001d\u0010\u0003\u001a\u0004\u0018\u00010\u00048DX\u0084\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006R\u001d\u0010\t\u001a\u0004\u0018\u00010\n8DX\u0084\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\b\u001a\u0004\b\u000b\u0010\fR\u001e\u0010\u000e\u001a\u0012\u0012\u0004\u0012\u00020\u00100\u000fj\b\u0012\u0004\u0012\u00020\u0010`\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0012\u001a\u00020\u0013X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0014R\u0014\u0010\u0015\u001a\u00020\u0013X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0014R\u0012\u0010\u0016\u001a\u00020\u0017X\u00a4\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0018\u0010\u0019R\u001e\u0010\u001a\u001a\u0012\u0012\u0004\u0012\u00020\u001b0\u000fj\b\u0012\u0004\u0012\u00020\u001b`\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u001c\u001a\u0012\u0012\u0004\u0012\u00020\u001d0\u000fj\b\u0012\u0004\u0012\u00020\u001d`\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001d\u0010\u001e\u001a\u0004\u0018\u00010\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b \u0010\b\u001a\u0004\b\u001f\u0010\fR\u001d\u0010!\u001a\u0004\u0018\u00010\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b#\u0010\b\u001a\u0004\b\"\u0010\u0006R\u001d\u0010$\u001a\u0004\u0018\u00010\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b&\u0010\b\u001a\u0004\b%\u0010\u0006\u00a8\u0006C", d2 = {"Lcom/tortenia/sytg/view/base/BaseTitleBarActivity;",
        "Landroidx/appcompat/app/AppCompatActivity;", "()V", "comToolbar", "Landroid/view/View;", "getComToolbar",
        "()Landroid/view/View;", "comToolbar$delegate", "Lkotlin/properties/ReadOnlyProperty;", "comTvRight",
        "Landroid/widget/TextView;", "getComTvRight", "()Landroid/widget/TextView;", "comTvRight$delegate",
        "enterTransitionListenerList", "Ljava/util/ArrayList;",
        "Lcom/tortenia/sytg/view/base/EnterTransitionListener;", "Lkotlin/collections/ArrayList;", "isInCloseChain",
        "", "()Z", "isStatusBarLightMode", "layoutResId", "", "getLayoutResId", "()I", "onBackPressedListenerList",
        "Lcom/tortenia/sytg/view/base/OnBackPressedListener;", "returnTransitionListenerList",
        "Lcom/tortenia/sytg/view/base/ReturnTransitionListener;", "tvTitle", "getTvTitle", "tvTitle$delegate",
        "vBack", "getVBack", "vBack$delegate", "vStatusBarHeightFix", "getVStatusBarHeightFix",
        "vStatusBarHeightFix$delegate", "addEnterTransitionListener", "", "listener", "addOnBackPressedListener",
        "addReturnTransitionListener", "initViews", "savedInstanceState", "Landroid/os/Bundle;", "onBackKeyDown",
        "onBackPressed", "onCreate", "onDestroy", "onKeyDown", "keyCode", "event", "Landroid/view/KeyEvent;",
        "onResume", "removeEnterTransitionListener", "removeOnBackPressedListener", "removeReturnTransitionListener",
        "setStatusBarColor", "colorRes", "setToolbarRightTitle", "resId", "Lkotlin/Function0;", "setToolbarTitle",
        "title", "", "app_lineProductRelease"}, mv = {1, 1, 15})
public abstract class BaseTitleBarActivity extends AppCompatActivity {
    static final KProperty[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseTitleBarActivity.class), "vStatusBarHeightFix", "getVStatusBarHeightFix()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseTitleBarActivity.class), "comToolbar", "getComToolbar()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseTitleBarActivity.class), "vBack", "getVBack()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseTitleBarActivity.class), "tvTitle", "getTvTitle()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseTitleBarActivity.class), "comTvRight", "getComTvRight()Landroid/widget/TextView;"))};
    private boolean statusBarLightMode;
    private boolean inCloseChain;
    private final ReadOnlyProperty vStatusBarHeightFixDelegate = ButterKnifeKt.bindOptionalView(this, R.id.com_vStatusBarHeightFix);
    private final ReadOnlyProperty comToolbarDelegate = ButterKnifeKt.bindOptionalView(this, R.id.com_Toolbar);
    private final ReadOnlyProperty vBackDelegate = ButterKnifeKt.bindOptionalView(this, R.id.com_vBack);
    private final ReadOnlyProperty tvTitleDelegate = ButterKnifeKt.bindOptionalView(this, R.id.com_tvTitle);
    private final ReadOnlyProperty comTvRightDelegate = ButterKnifeKt.bindOptionalView(this, R.id.com_tvRight);
    private final ArrayList<EnterTransitionListener> enterTransitionListenerList = new ArrayList<>();
    private final ArrayList<TransitionEventListener> returnTransitionListenerList = new ArrayList<>();
    private final ArrayList<OnBackPressedListener> onBackPressedListenerList = new ArrayList<>();

    protected abstract int getLayoutResId();

    protected abstract void initViews(Bundle savedInstanceState);

    private final TextView getTvTitle2() {
        return (TextView) this.tvTitleDelegate.getValue(this, propertyDelegates[3]);
    }

    private final View getVBack2() {
        return (View) this.vBackDelegate.getValue(this, propertyDelegates[2]);
    }

    private final View getVStatusBarHeightFix2() {
        return (View) this.vStatusBarHeightFixDelegate.getValue(this, propertyDelegates[0]);
    }

    public static final ArrayList getEnterTransitionListenerList(BaseTitleBarActivity activity) {
        return activity.enterTransitionListenerList;
    }

    public static final ArrayList getReturnTransitionListenerList(BaseTitleBarActivity activity) {
        return activity.returnTransitionListenerList;
    }

    protected final View getComToolbar2() {
        return (View) this.comToolbarDelegate.getValue(this, propertyDelegates[1]);
    }

    protected final TextView getComTvRight2() {
        return (TextView) this.comTvRightDelegate.getValue(this, propertyDelegates[4]);
    }

    protected boolean isInCloseChain() {
        return this.inCloseChain;
    }

    protected boolean isStatusBarLightMode() {
        return this.statusBarLightMode;
    }

    protected boolean onBackKeyDown() {
        return false;
    }

    protected final void setToolbarRightTitle(@StringRes int resId, Function0<Unit> listener) {
        TextView textView = getComTvRight2();
        if (textView != null) {
            textView.setText(resId);
        }
        TextView textView2 = getComTvRight2();
        if (textView2 != null) {
            textView2.setOnClickListener(new ActionClickListener(listener));
        }
    }

    public final void addEnterTransitionListener(EnterTransitionListener listener) {
        this.enterTransitionListenerList.add(listener);
    }

    public final void addOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListenerList.add(onBackPressedListener);
    }

    public final void removeEnterTransitionListener(EnterTransitionListener listener) {
        this.enterTransitionListenerList.remove(listener);
    }

    public final void removeOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListenerList.remove(onBackPressedListener);
    }

    protected final void setStatusBarColor(@ColorRes int colorRes) {
        View vStatusBarHeightFix2 = getVStatusBarHeightFix2();
        if (vStatusBarHeightFix2 != null) {
            vStatusBarHeightFix2.setBackgroundResource(colorRes);
        }
    }

    protected final void setToolbarTitle(@StringRes int resId) {
        TextView tvTitle2 = getTvTitle2();
        if (tvTitle2 != null) {
            tvTitle2.setText(resId);
        }
    }

    protected final void setToolbarTitle(String title) {
        TextView tvTitle2 = getTvTitle2();
        if (tvTitle2 != null) {
            tvTitle2.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        for (OnBackPressedListener it : this.onBackPressedListenerList) {
            it.onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    @SuppressLint({"PrivateApi"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isInCloseChain()) {
            ActivityChain.INSTANCE.addActivity(this);
        }
        StatusBarUtils.fixImmerseStatusBarColor(this);
        if (isStatusBarLightMode()) {
            StatusBarUtils.setStatusBarLightMode(this);
        }
        setContentView(getLayoutResId());
        if (AndroidVersion.INSTANCE.isAtLeastLollipop()) {
            Window window = getWindow();
            window.getEnterTransition().addListener(new ActivityTransitionForwarder(this));
            Window window2 = getWindow();
            window2.getReturnTransition().addListener(new ActivityTransitionNotifier(this));
        }
        View vStatusBarHeightFix2 = getVStatusBarHeightFix2();
        if (vStatusBarHeightFix2 != null) {
            ToastUtils.setViewStatusBarFixHeight(this, vStatusBarHeightFix2);
        }
        View vBack2 = getVBack2();
        if (vBack2 != null) {
            vBack2.setOnClickListener(new BackClickListener(this));
        }
        initViews(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isInCloseChain()) {
            ActivityChain.INSTANCE.removeActivity(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key: subclasses may consume it first
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return onBackKeyDown() || super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TokenUpdateService.Companion.start(this);
    }
}
