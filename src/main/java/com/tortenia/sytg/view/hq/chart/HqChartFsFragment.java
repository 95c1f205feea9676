package com.tortenia.sytg.view.hq.chart;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.RespFsItem;
import com.tortenia.sytg.net.models.RespFsList;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;
import com.tortenia.sytg.view.base.EnterTransitionListener;
import com.tortenia.sytg.widget.LazyFragment;
import com.tortenia.sytg.widget.hq.FSChartView;
import com.tortenia.sytg.widget.utils.v7.RecyclerViewAdapter;
import com.tortenia.sytg.widget.utils.v7.VH;
import com.tortenia.sytg.text.TextViewExtKt;
import com.tortenia.sytg.util.DateTimeUtil;
import com.tortenia.sytg.net.api.StockFormatKt;
import com.tortenia.sytg.AndroidVersion;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Metadata(d1 = "\0\u0098\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0007\n\u0002\u0010\u0007\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u001c\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 n2\u00020\u00012\u00020\u00022\u00020\u0003:\u0003mnoB\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010V\u001a\u00020W2\u0006\u0010X\u001a\u00020YH\u0016J\b\u0010Z\u001a\u00020WH\u0016J\b\u0010[\u001a\u00020WH\u0016J\b\u0010\\\u001a\u00020WH\u0016J\u0010\u0010]\u001a\u00020W2\u0006\u0010^\u001a\u00020_H\u0016J\b\u0010`\u001a\u00020WH\u0016J\u001a\u0010a\u001a\u00020W2\u0006\u0010b\u001a\u00020R2\b\u0010c\u001a\u0004\u0018\u00010dH\u0016J\b\u0010e\u001a\u00020WH\u0016J\b\u0010f\u001a\u00020WH\u0016J\b\u0010g\u001a\u00020WH\u0002J\u001c\u0010h\u001a\u00020W2\u0006\u0010 \u001a\u00020!2\f\u0010i\u001a\b\u0012\u0004\u0012\u00020k0jJ\u000e\u0010l\u001a\u00020W2\u0006\u0010\u0005\u001a\u00020\u0006R\u001a\u0010\u0005\u001a\u00020\u0006X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u0014\u0010\u000b\u001a\u00020\u0006X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\bR\u001b\u0010\r\u001a\u00020\u000e8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u000f\u0010\u0010R\u001b\u0010\u0013\u001a\u00020\u00148BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0017\u0010\u0012\u001a\u0004\b\u0015\u0010\u0016R\u0014\u0010\u0018\u001a\u00020\u0019X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u001aR\u000e\u0010\u001b\u001a\u00020\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\u001c\u001a\u00020\u00198BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001d\u0010\u001e\u001a\u0004\b\u001c\u0010\u001aR\u000e\u0010\u001f\u001a\u00020\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010 \u001a\u00020!X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\"\u001a\u00020#X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b$\u0010%R\u001b\u0010&\u001a\u00020'8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b*\u0010\u001e\u001a\u0004\b(\u0010)R\u0010\u0010+\u001a\u0004\u0018\u00010,X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010-\u001a\u00020.8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b1\u0010\u0012\u001a\u0004\b/\u00100R\u000e\u00102\u001a\u000203X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u00104\u001a\u0002058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b8\u0010\u0012\u001a\u0004\b6\u00107R\u001b\u00109\u001a\u0002058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b;\u0010\u0012\u001a\u0004\b:\u00107R\u001b\u0010<\u001a\u0002058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b>\u0010\u0012\u001a\u0004\b=\u00107R\u001b\u0010?\u001a\u0002058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bA\u0010\u0012\u001a\u0004\b@\u00107R\u001b\u0010B\u001a\u0002058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bD\u0010\u0012\u001a\u0004\bC\u00107R\u001b\u0010E\u001a\u0002058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bG\u0010\u0012\u001a\u0004\bF\u00107R\u001b\u0010H\u001a\u0002058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bJ\u0010\u0012\u001a\u0004\bI\u00107R\u001b\u0010K\u001a\u0002058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bM\u0010\u0012\u001a\u0004\bL\u00107R\u001b\u0010N\u001a\u0002058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bP\u0010\u0012\u001a\u0004\bO\u00107R\u001b\u0010Q\u001a\u00020R8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bU\u0010\u0012\u001a\u0004\bS\u0010T\u00a8\u0006p", d2 = {"Lcom/tortenia/sytg/view/hq/chart/HqChartFsFragment;",
        "Lcom/tortenia/sytg/widget/LazyFragment;", "Lcom/tortenia/sytg/view/hq/chart/HqChartFsView;",
        "Lcom/tortenia/sytg/view/base/EnterTransitionListener;", "()V", "code", "", "getCode",
        "()Ljava/lang/String;", "setCode", "(Ljava/lang/String;)V", "flag", "getFlag", "fsClPopup",
        "Landroidx/constraintlayout/widget/ConstraintLayout;", "getFsClPopup",
        "()Landroidx/constraintlayout/widget/ConstraintLayout;", "fsClPopup$delegate",
        "Lkotlin/properties/ReadOnlyProperty;", "fscv", "Lcom/tortenia/sytg/widget/hq/FSChartView;", "getFscv",
        "()Lcom/tortenia/sytg/widget/hq/FSChartView;", "fscv$delegate", "isLogHelper", "", "()Z", "isShow",
        "isShowBS5", "isShowBS5$delegate", "Lkotlin/Lazy;", "isTransitionEnd", "last", "", "layoutResId", "",
        "getLayoutResId", "()I", "presenter", "Lcom/tortenia/sytg/view/hq/chart/HqChartFsPresenter;",
        "getPresenter", "()Lcom/tortenia/sytg/view/hq/chart/HqChartFsPresenter;", "presenter$delegate",
        "rollDisposable", "Lio/reactivex/disposables/Disposable;", "rvFSBS5",
        "Landroidx/recyclerview/widget/RecyclerView;", "getRvFSBS5", "()Landroidx/recyclerview/widget/RecyclerView;",
        "rvFSBS5$delegate", "rvFSBS5Adapter", "Lcom/tortenia/sytg/view/hq/chart/HqChartFsFragment$RvBS5Adapter;",
        "tvAvg", "Landroid/widget/TextView;", "getTvAvg", "()Landroid/widget/TextView;", "tvAvg$delegate", "tvFsAvg",
        "getTvFsAvg", "tvFsAvg$delegate", "tvFsCj", "getTvFsCj", "tvFsCj$delegate", "tvFsCjv", "getTvFsCjv",
        "tvFsCjv$delegate", "tvFsPTime", "getTvFsPTime", "tvFsPTime$delegate", "tvFsPrice", "getTvFsPrice",
        "tvFsPrice$delegate", "tvFsZd", "getTvFsZd", "tvFsZd$delegate", "tvFsZdf", "getTvFsZdf", "tvFsZdf$delegate",
        "tvZd", "getTvZd", "tvZd$delegate", "vDivider1", "Landroid/view/View;", "getVDivider1", "()Landroid/view/View;",
        "vDivider1$delegate", "onAttach", "", "context", "Landroid/content/Context;", "onDetach",
        "onEnterTransitionEnd", "onEnterTransitionStart", "onFSList", "fsList",
        "Lcom/tortenia/sytg/net/models/RespFsList;", "onInvisible", "onViewCreated", "view", "savedInstanceState",
        "Landroid/os/Bundle;", "onVisible", "onVisibleDelay", "rollReq", "setBS5DataList", "bs5DataList", "",
        "Lcom/tortenia/sytg/view/hq/chart/HqChartFsFragment$BS5Data;", "setStockCode", "BS5Data", "Companion",
        "RvBS5Adapter", "app_lineProductRelease"}, mv = {1, 1, 15})
public final class HqChartFsFragment extends LazyFragment implements HqFsView, EnterTransitionListener {
   static final KProperty[] propertyDelegates = new KProperty[]{
         Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartFsFragment.class), "isShowBS5", "isShowBS5()Z")),
         Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartFsFragment.class), "tvAvg", "getTvAvg()Landroid/widget/TextView;")),
         Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartFsFragment.class), "tvZd", "getTvZd()Landroid/widget/TextView;")),
         Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartFsFragment.class), "vDivider1", "getVDivider1()Landroid/view/View;")),
         Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartFsFragment.class), "fscv", "getFscv()Lcom/tortenia/sytg/widget/hq/FSChartView;")),
         Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartFsFragment.class), "rvFSBS5", "getRvFSBS5()Landroidx/recyclerview/widget/RecyclerView;")),
         Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartFsFragment.class), "fsClPopup", "getFsClPopup()Landroidx/constraintlayout/widget/ConstraintLayout;")),
         Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartFsFragment.class), "tvFsPTime", "getTvFsPTime()Landroid/widget/TextView;")),
         Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartFsFragment.class), "tvFsPrice", "getTvFsPrice()Landroid/widget/TextView;")),
         Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartFsFragment.class), "tvFsAvg", "getTvFsAvg()Landroid/widget/TextView;")),
         Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartFsFragment.class), "tvFsZdf", "getTvFsZdf()Landroid/widget/TextView;")),
         Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartFsFragment.class), "tvFsZd", "getTvFsZd()Landroid/widget/TextView;")),
         Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartFsFragment.class), "tvFsCj", "getTvFsCj()Landroid/widget/TextView;")),
         Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartFsFragment.class), "tvFsCjv", "getTvFsCjv()Landroid/widget/TextView;")),
         Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartFsFragment.class), "presenter", "getPresenter()Lcom/tortenia/sytg/view/hq/chart/HqChartFsPresenter;"))};
   public static final HqChartFsFragment.Companion Companion = new HqChartFsFragment.Companion((DefaultConstructorMarker)null);
   private boolean isShow;
   private Disposable rollDisposable;
   private boolean isTransitionEnd;
   private float last;
   private HashMap _$_findViewCache;
   private boolean isLogHelper;
   private final int layoutResId = R.layout.hq_chart_fs_fragment;
   private final String flag;
   private String code = "";
   private final Lazy isShowBS5$delegate;
   private final ReadOnlyProperty tvAvg$delegate;
   private final ReadOnlyProperty tvZd$delegate;
   private final ReadOnlyProperty vDivider1$delegate;
   private final ReadOnlyProperty fscv$delegate;
   private final ReadOnlyProperty rvFSBS5$delegate;
   private final ReadOnlyProperty fsClPopup$delegate;
   private final ReadOnlyProperty tvFsPTime$delegate;
   private final ReadOnlyProperty tvFsPrice$delegate;
   private final ReadOnlyProperty tvFsAvg$delegate;
   private final ReadOnlyProperty tvFsZdf$delegate;
   private final ReadOnlyProperty tvFsZd$delegate;
   private final ReadOnlyProperty tvFsCj$delegate;
   private final ReadOnlyProperty tvFsCjv$delegate;
   private final HqChartFsFragment.RvBS5Adapter rvFSBS5Adapter;
   private final Lazy presenter$delegate;

   public void _$_clearFindViewByIdCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   protected boolean isLogHelper() {
      return this.isLogHelper;
   }

   @Override
   protected int getLayoutResId() {
      return this.layoutResId;
   }

   @Override
   protected String getFlag() {
      return this.flag;
   }

   private final boolean isShowBS5() {
      Lazy lazy = this.isShowBS5$delegate;
      return ((Boolean)lazy.getValue()).booleanValue();
   }

   private final TextView getTvAvg() {
      return (TextView)this.tvAvg$delegate.getValue(this, propertyDelegates[1]);
   }

   private final TextView getTvZd() {
      return (TextView)this.tvZd$delegate.getValue(this, propertyDelegates[2]);
   }

   private final View getVDivider1() {
      return (View)this.vDivider1$delegate.getValue(this, propertyDelegates[3]);
   }

   private final FSChartView getFscv() {
      return (FSChartView)this.fscv$delegate.getValue(this, propertyDelegates[4]);
   }

   private final RecyclerView getRvFSBS5() {
      return (RecyclerView)this.rvFSBS5$delegate.getValue(this, propertyDelegates[5]);
   }

   private final ConstraintLayout getFsClPopup() {
      return (ConstraintLayout)this.fsClPopup$delegate.getValue(this, propertyDelegates[6]);
   }

   private final TextView getTvFsPTime() {
      return (TextView)this.tvFsPTime$delegate.getValue(this, propertyDelegates[7]);
   }

   private final TextView getTvFsPrice() {
      return (TextView)this.tvFsPrice$delegate.getValue(this, propertyDelegates[8]);
   }

   private final TextView getTvFsAvg() {
      return (TextView)this.tvFsAvg$delegate.getValue(this, propertyDelegates[9]);
   }

   private final TextView getTvFsZdf() {
      return (TextView)this.tvFsZdf$delegate.getValue(this, propertyDelegates[10]);
   }

   private final TextView getTvFsZd() {
      return (TextView)this.tvFsZd$delegate.getValue(this, propertyDelegates[11]);
   }

   private final TextView getTvFsCj() {
      return (TextView)this.tvFsCj$delegate.getValue(this, propertyDelegates[12]);
   }

   private final TextView getTvFsCjv() {
      return (TextView)this.tvFsCjv$delegate.getValue(this, propertyDelegates[13]);
   }

   private final HqFsPresenter getPresenter() {
      Lazy lazy = this.presenter$delegate;
      return (HqFsPresenter)lazy.getValue();
   }

   @Override
   public String getCode() {
      return this.code;
   }

   public void setCode(String code) {
      Intrinsics.checkParameterIsNotNull(code, "<set-?>");
      this.code = code;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      if (this.getCode().length() == 0) {
         Bundle arguments = this.getArguments();
         String argCode;
         if (arguments == null || (argCode = arguments.getString("CODE")) == null) {
            argCode = "";
         }

         this.setCode(argCode);
      }

      if (!this.isShowBS5()) {
         this.getRvFSBS5().setVisibility(View.GONE);
         this.getVDivider1().setVisibility(View.GONE);
      }

      RecyclerView recyclerView = this.getRvFSBS5();
      Context context = this.getContext();
      if (context == null) {
         Intrinsics.throwNpe();
      }

      recyclerView.setLayoutManager(new LinearLayoutManager(context));
      this.getRvFSBS5().setAdapter(this.rvFSBS5Adapter);
      this.getFscv().setOnTouchListener(new FsInfoListener(this));
   }

   @Override
   public void onVisible() {
      this.isShow = true;
      super.onVisible();
   }

   @Override
   public void onInvisible() {
      super.onInvisible();
      this.isShow = false;
      if (this.rollDisposable != null) {
         Disposable disposable = this.rollDisposable;
         disposable.dispose();
      }

      this.getPresenter().releaseCallbacks();
   }

   @Override
   public void onTransitionStarted() {
   }

   @Override
   public void onTransitionEnded() {
      this.isTransitionEnd = true;
      if (this.isShow) {
         this.rollReq();
      }

   }

   @Override
   public void onVisibleDelay() {
      super.onVisibleDelay();
      if (this.isTransitionEnd || !AndroidVersion.INSTANCE.isAtLeastLollipop()) {
         this.rollReq();
      }

   }

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      super.onAttach(context);
      if (context instanceof BaseTitleBarActivity) {
         ((BaseTitleBarActivity)context).addEnterTransitionListener(this);
      }

   }

   @Override
   public void onDetach() {
      super.onDetach();
      FragmentActivity activity = this.getActivity();
      if (activity == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
      if (activity instanceof BaseTitleBarActivity) {
         ((BaseTitleBarActivity)activity).removeEnterTransitionListener(this);
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void showFsList(RespFsList fsList) {
      Intrinsics.checkParameterIsNotNull(fsList, "fsList");
      List<RespFsItem> datas = fsList.getDatas();
      if (datas != null && !datas.isEmpty()) {
         this.last = fsList.getLast();
         ArrayList<FSChartView.FSData> fsDatas = new ArrayList<>();
         float lastPrice = 0.0F;
         List<RespFsItem> dataList = fsList.getDatas();
         if (dataList == null) {
            Intrinsics.throwNpe();
         }

         int i = 0;

         for(int size = dataList.size(); i < size; ++i) {
            List<RespFsItem> items = fsList.getDatas();
            if (items == null) {
               Intrinsics.throwNpe();
            }

            RespFsItem item = items.get(i);
            fsDatas.add(new FSChartView.FSData(i, item.getTime(), item.getClose(), item.getOpen(), item.getHigh(), item.getLow(), item.getCjVol(), item.getCj(), 0.0F));
            if (item.getClose() != 0.0F) {
               lastPrice = item.getClose();
            }
         }

         float avg = this.getFscv().setDataList(fsList.getLast(), fsDatas);
         this.getTvAvg().setText(this.getResources().getString(R.string.hq_info_avg_template, StockFormatKt.formatScale2(avg)));
         float zd = lastPrice - this.last;
         float base = this.last;
         // Avoid dividing by zero when there is no previous close
         float zdf = zd / (base == 0.0F ? 1.0F : base);
         this.getTvZd().setText(this.getResources().getString(R.string.hq_info_latest_template, StockFormatKt.formatScale2(lastPrice), StockFormatKt.formatWithSign(zd), StockFormatKt.formatWithSign(zdf * 100F)));
      }

   }

   public final void setBS5DataList(float last, List<HqChartFsFragment.BS5Data> bs5DataList) {
      Intrinsics.checkParameterIsNotNull(bs5DataList, "bs5DataList");
      this.rvFSBS5Adapter.setLast(last);
      this.rvFSBS5Adapter.setData(bs5DataList);
   }

   private final void rollReq() {
      if (this.rollDisposable != null) {
         Disposable disposable = this.rollDisposable;
         disposable.dispose();
      }

      if (DateTimeUtil.instance.isTradingTime()) {
         this.rollDisposable = io.reactivex.Observable.interval(0L, 5L, TimeUnit.SECONDS).subscribe(new FsRefreshConsumer(this));
      } else {
         this.getPresenter().requestFsList();
      }

   }

   public final void setStockCode(String code) {
      Intrinsics.checkParameterIsNotNull(code, "code");
      this.setCode(code);
      if (this.isShow) {
         this.rollReq();
      }

   }

   // Accessors used by the listener and consumer classes of this package
   public static final ConstraintLayout peekFsClPopup(HqChartFsFragment $this) {
      return $this.getFsClPopup();
   }

   public static final FSChartView peekFscv(HqChartFsFragment $this) {
      return $this.getFscv();
   }

   public static final float peekLast(HqChartFsFragment $this) {
      return $this.last;
   }

   public static final HqFsPresenter peekPresenter(HqChartFsFragment $this) {
      return $this.getPresenter();
   }

   public static final Disposable peekRollDisposable(HqChartFsFragment $this) {
      return $this.rollDisposable;
   }

   public static final TextView peekTvFsAvg(HqChartFsFragment $this) {
      return $this.getTvFsAvg();
   }

   public static final TextView peekTvFsCj(HqChartFsFragment $this) {
      return $this.getTvFsCj();
   }

   public static final TextView peekTvFsCjv(HqChartFsFragment $this) {
      return $this.getTvFsCjv();
   }

   public static final TextView peekTvFsPTime(HqChartFsFragment $this) {
      return $this.getTvFsPTime();
   }

   public static final TextView peekTvFsPrice(HqChartFsFragment $this) {
      return $this.getTvFsPrice();
   }

   public static final TextView peekTvFsZd(HqChartFsFragment $this) {
      return $this.getTvFsZd();
   }

   public static final TextView peekTvFsZdf(HqChartFsFragment $this) {
      return $this.getTvFsZdf();
   }

   public HqChartFsFragment() {
      this.flag = "HqChartFsFragment";
      this.isShowBS5$delegate = LazyKt.lazy(new ShowBs5Provider(this));
      this.tvAvg$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_fs_tvAvg);
      this.tvZd$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_fs_tvZD);
      this.vDivider1$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_fs_vDivider1);
      this.fscv$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_fs_fscv);
      this.rvFSBS5$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_fs_rvFSBS5);
      this.fsClPopup$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_fs_clPopup);
      this.tvFsPTime$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_fs_p_tvTime);
      this.tvFsPrice$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_fs_p_tvPrice);
      this.tvFsAvg$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_fs_p_tvAvg);
      this.tvFsZdf$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_fs_p_tvZdf);
      this.tvFsZd$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_fs_p_tvZd);
      this.tvFsCj$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_fs_p_tvCj);
      this.tvFsCjv$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_fs_p_tvCjv);
      this.rvFSBS5Adapter = new HqChartFsFragment.RvBS5Adapter();
      this.presenter$delegate = LazyKt.lazy(new FsAdapterProvider(this));
   }

    @Metadata(d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0007\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J \u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u00022\u0006\u0010\u000f\u001a\u00020\u0010H\u0014J\u0010\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J\u0010\u0010\u0012\u001a\u00020\u00102\u0006\u0010\u0013\u001a\u00020\u0010H\u0014R\u001a\u0010\u0004\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\t\u00a8\u0006\u0014", d2 = {"Lcom/tortenia/sytg/view/hq/chart/HqChartFsFragment$RvBS5Adapter;",
            "Lcom/tortenia/sytg/widget/utils/v7/RecyclerViewAdapter;",
            "Lcom/tortenia/sytg/view/hq/chart/HqChartFsFragment$BS5Data;", "()V", "last", "", "getLast", "()F",
            "setLast", "(F)V", "bind", "", "holder", "Lcom/tortenia/sytg/widget/utils/v7/VH;", "data", "position",
            "", "getItemViewType", "getLayoutID", "viewType", "app_lineProductRelease"}, mv = {1, 1, 15})
    private static final class RvBS5Adapter extends RecyclerViewAdapter<HqChartFsFragment.BS5Data> {
       private float last;

       public RvBS5Adapter() {
       }

       public final void setLast(float last) {
          this.last = last;
       }

       @Override
       protected void bind(VH holder, HqChartFsFragment.BS5Data data, int position) {
          Intrinsics.checkParameterIsNotNull(holder, "holder");
          Intrinsics.checkParameterIsNotNull(data, "data");
          // Position 5 is the divider row between the sell and buy levels
          if (position != 5) {
             holder.setText(R.id.tvName, data.getLevel());
             TextViewExtKt.setAmountDiff$default((TextView)holder.getView(R.id.tvPrice), data.getPrice(), this.last, true, false, 8, null);
             TextViewExtKt.setVolumeToHand((TextView)holder.getView(R.id.tvVolume), data.getVolume());
          }

       }

       @Override
       protected int getLayoutID(int viewType) {
          int layoutId;
          if (viewType == 1) {
             layoutId = R.layout.hq_chart_fs_bs5_item_divider;
          } else {
             layoutId = R.layout.hq_chart_fs_bs5_item;
          }

          return layoutId;
       }

       @Override
       public int getItemViewType(int position) {
          return position == 5 ? 1 : 2;
       }
    }

    public static final class BS5Data {
       private final float price;
       private final int level;
       private final int volume;

       public final float getPrice() {
          return this.price;
       }

       public final int getLevel() {
          return this.level;
       }

       public final int getVolume() {
          return this.volume;
       }

       public BS5Data(int level, float price, int volume) {
          this.level = level;
          this.price = price;
          this.volume = volume;
       }
    }

    public static final class Companion {
       public final Bundle newArguments(String code, boolean isShowBS5) {
          Intrinsics.checkParameterIsNotNull(code, "code");
          Bundle bundle = new Bundle();
          bundle.putString("CODE", code);
          bundle.putBoolean("IS_SHOW_BS5", isShowBS5);
          return bundle;
       }

       private Companion() {
       }

       public Companion(DefaultConstructorMarker $constructor_marker) {
          this();
       }
    }
}
