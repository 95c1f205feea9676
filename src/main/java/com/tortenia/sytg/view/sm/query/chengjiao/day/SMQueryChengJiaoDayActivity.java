package com.tortenia.sytg.view.sm.query.chengjiao.day;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.RespTradeRecord;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;
import com.tortenia.sytg.view.sm.query.chengjiao.ChengJiaoRecyclerViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.Metadata;

import kotterknife.ButterKnifeKt;

import java.util.Collection;

@Metadata(
   d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u001e\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 12\u00020\u00012\u00020\u0002:\u00011B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0012\u0010#\u001a\u00020$2\b\u0010%\u001a\u0004\u0018\u00010&H\u0014J\b\u0010'\u001a\u00020$H\u0016J\u0010\u0010(\u001a\u00020$2\u0006\u0010)\u001a\u00020\u000bH\u0016J\u0016\u0010*\u001a\u00020$2\f\u0010+\u001a\b\u0012\u0004\u0012\u00020-0,H\u0016J\b\u0010.\u001a\u00020$H\u0014J\u0016\u0010/\u001a\u00020$2\f\u0010+\u001a\b\u0012\u0004\u0012\u00020-0,H\u0016J\b\u00100\u001a\u00020$H\u0014R\u001b\u0010\u0004\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R\u0014\u0010\n\u001a\u00020\u000bX\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\fR\u0014\u0010\r\u001a\u00020\u000eX\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u0010\u0013\u001a\u00020\u00148BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0017\u0010\t\u001a\u0004\b\u0015\u0010\u0016R\u001b\u0010\u0018\u001a\u00020\u00198BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001c\u0010\u001d\u001a\u0004\b\u001a\u0010\u001bR\u001b\u0010\u001e\u001a\u00020\u001f8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\"\u0010\t\u001a\u0004\b \u0010!\u00a8\u00062",
   d2 = {"Lcom/tortenia/sytg/view/sm/query/chengjiao/day/SMQueryChengJiaoDayActivity;", "Lcom/tortenia/sytg/view/base/BaseTitleBarActivity;", "Lcom/tortenia/sytg/view/sm/query/chengjiao/day/ISMQueryChengJiaoDayView;", "()V", "comListEmpty", "Landroid/view/View;", "getComListEmpty", "()Landroid/view/View;", "comListEmpty$delegate", "Lkotlin/properties/ReadOnlyProperty;", "isStatusBarLightMode", "", "()Z", "layoutResId", "", "getLayoutResId", "()I", "presenter", "Lcom/tortenia/sytg/view/sm/query/chengjiao/day/SMQueryChengJiaoDayPresenter;", "rv", "Landroidx/recyclerview/widget/RecyclerView;", "getRv", "()Landroidx/recyclerview/widget/RecyclerView;", "rv$delegate", "rvAdapter", "Lcom/tortenia/sytg/view/sm/query/chengjiao/ChengJiaoRecyclerViewAdapter;", "getRvAdapter", "()Lcom/tortenia/sytg/view/sm/query/chengjiao/ChengJiaoRecyclerViewAdapter;", "rvAdapter$delegate", "Lkotlin/Lazy;", "srl", "Lcom/scwang/smartrefresh/layout/SmartRefreshLayout;", "getSrl", "()Lcom/scwang/smartrefresh/layout/SmartRefreshLayout;", "srl$delegate", "initViews", "", "savedInstanceState", "Landroid/os/Bundle;", "onFinishLoadMore", "onFinishRefresh", "success", "onLoadMore", "records", "", "Lcom/tortenia/sytg/net/models/RespTradeRecord;", "onPause", "onRefresh", "onResume", "Companion", "app_lineProductRelease"},
   mv = {1, 1, 15}
)
public final class SMQueryChengJiaoDayActivity extends BaseTitleBarActivity implements ISMQueryChengJiaoDayView {
   private final Lazy rvAdapterDelegate;
   private final kotlin.properties.ReadOnlyProperty srlDelegate;
   private final kotlin.properties.ReadOnlyProperty rvDelegate;
   private final kotlin.properties.ReadOnlyProperty comListEmptyDelegate;
   private final SMQueryChengJiaoDayPresenter presenter;
   private final int layoutResId;
   private final boolean isStatusBarLightMode;
   // Property references used by the delegates above
   static final KProperty[] $$delegatedProperties;
   public static final SMQueryChengJiaoDayActivity.Launcher Companion;

   private final ChengJiaoRecyclerViewAdapter getRvAdapter() {
      Lazy lazy = this.rvAdapterDelegate;
      return (ChengJiaoRecyclerViewAdapter)lazy.getValue();
   }

   private final SmartRefreshLayout getSrl() {
      return (SmartRefreshLayout)this.srlDelegate.getValue(this, $$delegatedProperties[1]);
   }

   private final RecyclerView getRv() {
      return (RecyclerView)this.rvDelegate.getValue(this, $$delegatedProperties[2]);
   }

   private final View getComListEmpty() {
      return (View)this.comListEmptyDelegate.getValue(this, $$delegatedProperties[3]);
   }

   @Override
   protected int getLayoutResId() {
      return this.layoutResId;
   }

   @Override
   protected boolean isStatusBarLightMode() {
      return this.isStatusBarLightMode;
   }

   @Override
   public void finishLoading() {
      this.getSrl().finishLoadMore();
   }

   @Override
   protected void initViews(Bundle savedInstanceState) {
      this.setToolbarTitle(R.string.sm_chengjiao_day_title);
      this.getSrl().setOnRefreshListener(new RefreshListener(this));
      this.getSrl().setOnLoadMoreListener(new LoadMoreListener(this));
      LinearLayoutManager llm = new LinearLayoutManager(this);
      this.getRv().setLayoutManager(llm);
      this.getRv().setHasFixedSize(true);
      this.getRv().setAdapter(this.getRvAdapter());
      this.getComListEmpty().setVisibility(View.VISIBLE);
   }

   @Override
   public void setLoading(boolean success) {
      this.getSrl().finishRefresh();
   }

   @Override
   public void appendItems(Collection<? extends RespTradeRecord> records) {
      Intrinsics.checkParameterIsNotNull(records, "records");
      this.getRvAdapter().appendItems(records);
   }

   @Override
   public void setItems(Collection<? extends RespTradeRecord> records) {
      Intrinsics.checkParameterIsNotNull(records, "records");
      this.getComListEmpty().setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
      this.getRvAdapter().setItems(records);
   }

   @Override
   protected void onPause() {
      super.onPause();
      this.presenter.releaseCallbacks();
   }

   @Override
   protected void onResume() {
      super.onResume();
      this.getSrl().autoRefresh();
   }

   public static final SMQueryChengJiaoDayPresenter access$getPresenter$p(SMQueryChengJiaoDayActivity activity) {
      return activity.presenter;
   }

   static {
      $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SMQueryChengJiaoDayActivity.class), "rvAdapter", "getRvAdapter()Lcom/tortenia/sytg/view/sm/query/chengjiao/ChengJiaoRecyclerViewAdapter;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SMQueryChengJiaoDayActivity.class), "srl", "getSrl()Lcom/scwang/smartrefresh/layout/SmartRefreshLayout;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SMQueryChengJiaoDayActivity.class), "rv", "getRv()Landroidx/recyclerview/widget/RecyclerView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SMQueryChengJiaoDayActivity.class), "comListEmpty", "getComListEmpty()Landroid/view/View;"))};
      Companion = new SMQueryChengJiaoDayActivity.Launcher(null);
   }

   public SMQueryChengJiaoDayActivity() {
      this.rvAdapterDelegate = LazyKt.lazy(new RecyclerAdapterFactory(this));
      this.srlDelegate = ButterKnifeKt.bindView(this, R.id.sm_query_chengjiao_day_srl);
      this.rvDelegate = ButterKnifeKt.bindView(this, R.id.sm_query_chengjiao_day_rv);
      this.comListEmptyDelegate = ButterKnifeKt.bindView(this, R.id.com_listEmpty);
      this.layoutResId = R.layout.simulation_market_query_chengjiao_day_activity;
      this.isStatusBarLightMode = true;
      this.presenter = new SMQueryChengJiaoDayPresenter(this, this);
   }

   public static final class Launcher {
      // Opens this screen with a scene transition animation
      public final void start(Activity activity) {
         Intrinsics.checkParameterIsNotNull(activity, "activity");
         activity.startActivity(new Intent(activity, SMQueryChengJiaoDayActivity.class), ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
      }

      private Launcher() {
      }

      public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
