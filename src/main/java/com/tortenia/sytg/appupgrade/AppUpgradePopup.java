package com.tortenia.sytg.appupgrade;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortenia.sytg.AppUpdateHelper;
import com.tortenia.sytg.R;
import com.tortenia.sytg.view.base.BasePopupWindow;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(
   d1 = "\0f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0016\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\0 R2\u00020\u00012\u00020\u0002:\u0001RB\u001b\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\u0002\u0010\bJ\r\u0010D\u001a\u00020\0H\u0010\u00a2\u0006\u0002\bEJ\u0010\u0010F\u001a\u00020\u00072\u0006\u0010G\u001a\u00020HH\u0014J\b\u0010I\u001a\u00020\u0007H\u0016J\b\u0010J\u001a\u00020\u0007H\u0016J\u0010\u0010K\u001a\u00020\u00072\u0006\u0010L\u001a\u00020\u0010H\u0016J\b\u0010M\u001a\u00020\u0007H\u0016J\u001e\u0010N\u001a\u00020\u00072\u0006\u0010O\u001a\u00020\u00102\u0006\u0010P\u001a\u00020*2\u0006\u0010Q\u001a\u00020*R\u001c\u0010\t\u001a\u0004\u0018\u00010\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u0014\u0010\u000f\u001a\u00020\u0010X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R#\u0010\u0013\u001a\n \u0015*\u0004\u0018\u00010\u00140\u00148BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0018\u0010\u0019\u001a\u0004\b\u0016\u0010\u0017R#\u0010\u001a\u001a\n \u0015*\u0004\u0018\u00010\u001b0\u001b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001e\u0010\u0019\u001a\u0004\b\u001c\u0010\u001dR\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010 R\u0017\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b!\u0010\"R\u0014\u0010#\u001a\u00020$X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b#\u0010%R\u0014\u0010&\u001a\u00020\u0010X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b'\u0010\u0012R\u000e\u0010(\u001a\u00020\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010)\u001a\u00020*X\u0082\u000e\u00a2\u0006\u0002\n\0R#\u0010+\u001a\n \u0015*\u0004\u0018\u00010,0,8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b/\u0010\u0019\u001a\u0004\b-\u0010.R#\u00100\u001a\n \u0015*\u0004\u0018\u000101018BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b4\u0010\u0019\u001a\u0004\b2\u00103R#\u00105\u001a\n \u0015*\u0004\u0018\u000101018BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b7\u0010\u0019\u001a\u0004\b6\u00103R#\u00108\u001a\n \u0015*\u0004\u0018\u000101018BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b:\u0010\u0019\u001a\u0004\b9\u00103R#\u0010;\u001a\n \u0015*\u0004\u0018\u000101018BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b=\u0010\u0019\u001a\u0004\b<\u00103R#\u0010>\u001a\n \u0015*\u0004\u0018\u000101018BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b@\u0010\u0019\u001a\u0004\b?\u00103R#\u0010A\u001a\n \u0015*\u0004\u0018\u000101018BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bC\u0010\u0019\u001a\u0004\bB\u00103\u00a8\u0006S",
   d2 = {"Lcom/tortenia/sytg/view/appupgrade/AppUpgradePopupWindow;", "Lcom/tortenia/sytg/view/base/BasePopupWindow;", "Lcom/tortenia/sytg/view/appupgrade/AppDownloadListener;", "context", "Landroid/content/Context;", "forceCancelHandler", "Lkotlin/Function0;", "", "(Landroid/content/Context;Lkotlin/jvm/functions/Function0;)V", "appUpH", "Lcom/tortenia/sytg/view/appupgrade/AppUpgradeHelper;", "getAppUpH", "()Lcom/tortenia/sytg/view/appupgrade/AppUpgradeHelper;", "setAppUpH", "(Lcom/tortenia/sytg/view/appupgrade/AppUpgradeHelper;)V", "backgroundColorResId", "", "getBackgroundColorResId", "()I", "cbSkipVersion", "Landroid/widget/CheckBox;", "kotlin.jvm.PlatformType", "getCbSkipVersion", "()Landroid/widget/CheckBox;", "cbSkipVersion$delegate", "Lkotlin/Lazy;", "clProgress", "Landroidx/constraintlayout/widget/ConstraintLayout;", "getClProgress", "()Landroidx/constraintlayout/widget/ConstraintLayout;", "clProgress$delegate", "getContext", "()Landroid/content/Context;", "getForceCancelHandler", "()Lkotlin/jvm/functions/Function0;", "isFullScreen", "", "()Z", "layoutId", "getLayoutId", "mForceFlag", "mVersion", "", "pb", "Landroid/widget/ProgressBar;", "getPb", "()Landroid/widget/ProgressBar;", "pb$delegate", "tvCancel", "Landroid/widget/TextView;", "getTvCancel", "()Landroid/widget/TextView;", "tvCancel$delegate", "tvDownloadHint", "getTvDownloadHint", "tvDownloadHint$delegate", "tvMsg", "getTvMsg", "tvMsg$delegate", "tvProgress", "getTvProgress", "tvProgress$delegate", "tvSubmit", "getTvSubmit", "tvSubmit$delegate", "tvVersion", "getTvVersion", "tvVersion$delegate", "init", "init$app_lineProductRelease", "initViews", "rootView", "Landroid/view/View;", "onComplete", "onFailed", "onProgress", "progress", "onStart", "setContent", "forceFlag", "version", "upgradeInfo", "Companion", "app_lineProductRelease"},
   mv = {1, 1, 15}
)
public final class AppUpgradePopup extends BasePopupWindow implements AppDownloadListener {
   private final Context context;
   private final Function0<Unit> forceCancelHandler;
   private final int layoutId;
   private final boolean fullScreen;
   private final int backgroundColorResId;
   private final Lazy tvVersion;
   private final Lazy tvMsg;
   private final Lazy tvCancel;
   private final Lazy tvSubmit;
   private final Lazy cbSkipVersion;
   private final Lazy clProgress;
   private final Lazy tvDownloadHint;
   private final Lazy tvProgress;
   private final Lazy pb;
   private String versionName;
   private int forceFlag;
   private AppUpgradeHelper upgradeHelper;
   public static final AppUpgradePopup.Companion Companion = new AppUpgradePopup.Companion((DefaultConstructorMarker)null);
   static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppUpgradePopup.class), "tvVersion", "getTvVersion()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppUpgradePopup.class), "tvMsg", "getTvMsg()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppUpgradePopup.class), "tvCancel", "getTvCancel()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppUpgradePopup.class), "tvSubmit", "getTvSubmit()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppUpgradePopup.class), "cbSkipVersion", "getCbSkipVersion()Landroid/widget/CheckBox;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppUpgradePopup.class), "clProgress", "getClProgress()Landroidx/constraintlayout/widget/ConstraintLayout;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppUpgradePopup.class), "tvDownloadHint", "getTvDownloadHint()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppUpgradePopup.class), "tvProgress", "getTvProgress()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppUpgradePopup.class), "pb", "getPb()Landroid/widget/ProgressBar;"))};

   public final Context getContext() {
      return this.context;
   }

   public final Function0<Unit> getForceCancelHandler() {
      return this.forceCancelHandler;
   }

   @Override
   protected int getLayoutId() {
      return this.layoutId;
   }

   @Override
   protected boolean isFullHeight() {
      return this.fullScreen;
   }

   @Override
   protected int getBackgroundColor() {
      return this.backgroundColorResId;
   }

   private final TextView getTvVersion() {
      Lazy lazy = this.tvVersion;
      return (TextView)lazy.getValue();
   }

   private final TextView getTvMsg() {
      Lazy lazy = this.tvMsg;
      return (TextView)lazy.getValue();
   }

   private final TextView getTvCancel() {
      Lazy lazy = this.tvCancel;
      return (TextView)lazy.getValue();
   }

   private final TextView getTvSubmit() {
      Lazy lazy = this.tvSubmit;
      return (TextView)lazy.getValue();
   }

   private final CheckBox getCbSkipVersion() {
      Lazy lazy = this.cbSkipVersion;
      return (CheckBox)lazy.getValue();
   }

   private final ConstraintLayout getClProgress() {
      Lazy lazy = this.clProgress;
      return (ConstraintLayout)lazy.getValue();
   }

   private final TextView getTvDownloadHint() {
      Lazy lazy = this.tvDownloadHint;
      return (TextView)lazy.getValue();
   }

   private final TextView getTvProgress() {
      Lazy lazy = this.tvProgress;
      return (TextView)lazy.getValue();
   }

   private final ProgressBar getPb() {
      Lazy lazy = this.pb;
      return (ProgressBar)lazy.getValue();
   }

   public final void showUpgrade(int forceFlag, String version, String upgradeInfo) {
      Intrinsics.checkParameterIsNotNull(version, "version");
      Intrinsics.checkParameterIsNotNull(upgradeInfo, "upgradeInfo");
      this.forceFlag = forceFlag;
      this.versionName = version;
      if (this.forceFlag == 1) {
         TextView versionView = this.getTvVersion();
         Intrinsics.checkExpressionValueIsNotNull(versionView, "tvVersion");
         versionView.setText(this.context.getResources().getString(R.string.appupgrade_version_force_template, version));
         this.getTvCancel().setText(R.string.appupgrade_cancel_force);
         CheckBox skipBox = this.getCbSkipVersion();
         Intrinsics.checkExpressionValueIsNotNull(skipBox, "cbSkipVersion");
         skipBox.setVisibility(View.GONE);
      } else {
         TextView versionView = this.getTvVersion();
         Intrinsics.checkExpressionValueIsNotNull(versionView, "tvVersion");
         versionView.setText(this.context.getResources().getString(R.string.appupgrade_version_template, version));
         this.getTvCancel().setText(R.string.appupgrade_cancel);
         CheckBox skipBox = this.getCbSkipVersion();
         Intrinsics.checkExpressionValueIsNotNull(skipBox, "cbSkipVersion");
         skipBox.setVisibility(View.VISIBLE);
      }

      if (Intrinsics.areEqual(AppUpdateHelper.Companion.getSkipVersion(this.context), version)) {
         CheckBox skipBox = this.getCbSkipVersion();
         Intrinsics.checkExpressionValueIsNotNull(skipBox, "cbSkipVersion");
         skipBox.setChecked(true);
      }

      TextView msgView = this.getTvMsg();
      Intrinsics.checkExpressionValueIsNotNull(msgView, "tvMsg");
      msgView.setText(upgradeInfo);
   }

   @Override
   protected void initContentView(View rootView) {
      Intrinsics.checkParameterIsNotNull(rootView, "rootView");
      this.setOnDismissListener(new DismissHandler(this));
      this.getTvCancel().setOnClickListener(new PopupCancelClickListener(this));
      this.getTvSubmit().setOnClickListener(new SubmitClickListener(this));
      ConstraintLayout progressLayout = this.getClProgress();
      Intrinsics.checkExpressionValueIsNotNull(progressLayout, "clProgress");
      progressLayout.setVisibility(View.GONE);
   }

   public final AppUpgradeHelper getUpgradeHelper() {
      return this.upgradeHelper;
   }

   public final void setUpgradeHelper(AppUpgradeHelper upgradeHelper) {
      this.upgradeHelper = upgradeHelper;
   }

   // Accessors used by the listener classes of this popup
   public static final CheckBox peekCheckBox(AppUpgradePopup popup) {
      return popup.getCbSkipVersion();
   }

   public static final String peekVersionName(AppUpgradePopup popup) {
      return popup.versionName;
   }

   public static final int peekForceFlag(AppUpgradePopup popup) {
      return popup.forceFlag;
   }

   public AppUpgradePopup init() {
      super.create();
      return (AppUpgradePopup)this;
   }

   @Override
   public void onStart() {
      TextView cancelView = this.getTvCancel();
      Intrinsics.checkExpressionValueIsNotNull(cancelView, "tvCancel");
      cancelView.setEnabled(false);
      TextView submitView = this.getTvSubmit();
      Intrinsics.checkExpressionValueIsNotNull(submitView, "tvSubmit");
      submitView.setEnabled(false);
      ConstraintLayout progressLayout = this.getClProgress();
      Intrinsics.checkExpressionValueIsNotNull(progressLayout, "clProgress");
      progressLayout.setVisibility(View.VISIBLE);
      this.getTvDownloadHint().setText(R.string.downloading);
      this.getTvProgress().setText(R.string.percent_0);
      ProgressBar progressBar = this.getPb();
      Intrinsics.checkExpressionValueIsNotNull(progressBar, "pb");
      progressBar.setProgress(0);
   }

   @Override
   public void onProgress(int progress) {
      ProgressBar progressBar = this.getPb();
      Intrinsics.checkExpressionValueIsNotNull(progressBar, "pb");
      progressBar.setProgress(progress);
      TextView progressView = this.getTvProgress();
      Intrinsics.checkExpressionValueIsNotNull(progressView, "tvProgress");
      progressView.setText((CharSequence)this.context.getResources().getString(R.string.percent_template, new Object[]{String.valueOf(progress)}));
   }

   @Override
   public void onFinish() {
      this.getTvDownloadHint().setText(R.string.download_finish);
      TextView cancelView = this.getTvCancel();
      Intrinsics.checkExpressionValueIsNotNull(cancelView, "tvCancel");
      cancelView.setEnabled(true);
      TextView submitView = this.getTvSubmit();
      Intrinsics.checkExpressionValueIsNotNull(submitView, "tvSubmit");
      submitView.setEnabled(true);
      this.getTvSubmit().setText(R.string.install);
      this.getTvSubmit().setOnClickListener(new InstallClickListener(this));
   }

   @Override
   public void onFailed() {
      this.getTvDownloadHint().setText(R.string.download_failed);
      TextView cancelView = this.getTvCancel();
      Intrinsics.checkExpressionValueIsNotNull(cancelView, "tvCancel");
      cancelView.setEnabled(true);
      TextView submitView = this.getTvSubmit();
      Intrinsics.checkExpressionValueIsNotNull(submitView, "tvSubmit");
      submitView.setEnabled(true);
   }

   public AppUpgradePopup(Context context, Function0<Unit> forceCancelHandler) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(forceCancelHandler, "forceCancelHandler");
      this.context = context;
      this.forceCancelHandler = forceCancelHandler;
      this.layoutId = R.layout.appupgrade_popup;
      this.fullScreen = true;
      this.backgroundColorResId = R.color.blackAlpha60;
      this.tvVersion = LazyKt.lazy(new VersionTextLookup(this));
      this.tvMsg = LazyKt.lazy(new MsgTextLookup(this));
      this.tvCancel = LazyKt.lazy(new CancelTextLookup(this));
      this.tvSubmit = LazyKt.lazy(new SubmitTextLookup(this));
      this.cbSkipVersion = LazyKt.lazy(new CbSkipVersionLookup(this));
      this.clProgress = LazyKt.lazy(new ClProgressLookup(this));
      this.tvDownloadHint = LazyKt.lazy(new DownloadHintLookup(this));
      this.tvProgress = LazyKt.lazy(new ProgressTextLookup(this));
      this.pb = LazyKt.lazy(new ProgressBarLookup(this));
      this.versionName = "";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
