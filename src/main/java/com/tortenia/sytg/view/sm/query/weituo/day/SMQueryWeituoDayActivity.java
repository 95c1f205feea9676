package com.tortenia.sytg.view.sm.query.weituo.day;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.RespWeituoRecord;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;
import com.tortenia.sytg.view.sm.query.weituo.WeituoRecyclerViewAdapter;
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
   d1 = {"\u0000`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u001e\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u0000 12\u00020\u00012\u00020\u0002:\u00011B\u0005¢\u0006\u0002\u0010\u0003J\u0012\u0010#\u001a\u00020$2\b\u0010%\u001a\u0004\u0018\u00010&H\u0014J\b\u0010'\u001a\u00020$H\u0016J\u0010\u0010(\u001a\u00020$2\u0006\u0010)\u001a\u00020\u000bH\u0016J\u0016\u0010*\u001a\u00020$2\f\u0010+\u001a\b\u0012\u0004\u0012\u00020-0,H\u0016J\b\u0010.\u001a\u00020$H\u0014J\u0016\u0010/\u001a\u00020$2\f\u0010+\u001a\b\u0012\u0004\u0012\u00020-0,H\u0016J\b\u00100\u001a\u00020$H\u0014R\u001b\u0010\u0004\u001a\u00020\u00058BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R\u0014\u0010\n\u001a\u00020\u000bX\u0094D¢\u0006\b\n\u0000\u001a\u0004\b\n\u0010\fR\u0014\u0010\r\u001a\u00020\u000eX\u0094D¢\u0006\b\n\u0000\u001a\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u0004¢\u0006\u0002\n\u0000R\u001b\u0010\u0013\u001a\u00020\u00148BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\u0017\u0010\t\u001a\u0004\b\u0015\u0010\u0016R\u001b\u0010\u0018\u001a\u00020\u00198BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\u001c\u0010\u001d\u001a\u0004\b\u001a\u0010\u001bR\u001b\u0010\u001e\u001a\u00020\u001f8BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\"\u0010\t\u001a\u0004\b \u0010!¨\u00062"},
   d2 = {"Lcom/tortenia/sytg/view/sm/query/weituo/day/SMQueryWeituoDayActivity;", "Lcom/tortenia/sytg/view/base/BaseTitleBarActivity;", "Lcom/tortenia/sytg/view/sm/query/weituo/day/ISMQueryWeituoDayView;", "()V", "comListEmpty", "Landroid/view/View;", "getComListEmpty", "()Landroid/view/View;", "comListEmpty$delegate", "Lkotlin/properties/ReadOnlyProperty;", "isStatusBarLightMode", "", "()Z", "layoutResId", "", "getLayoutResId", "()I", "presenter", "Lcom/tortenia/sytg/view/sm/query/weituo/day/SMQueryWeituoDayPresenter;", "rv", "Landroidx/recyclerview/widget/RecyclerView;", "getRv", "()Landroidx/recyclerview/widget/RecyclerView;", "rv$delegate", "rvAdapter", "Lcom/tortenia/sytg/view/sm/query/weituo/WeituoRecyclerViewAdapter;", "getRvAdapter", "()Lcom/tortenia/sytg/view/sm/query/weituo/WeituoRecyclerViewAdapter;", "rvAdapter$delegate", "Lkotlin/Lazy;", "srl", "Lcom/scwang/smartrefresh/layout/SmartRefreshLayout;", "getSrl", "()Lcom/scwang/smartrefresh/layout/SmartRefreshLayout;", "srl$delegate", "initViews", "", "savedInstanceState", "Landroid/os/Bundle;", "onFinishLoadMore", "onFinishRefresh", "success", "onLoadMore", "records", "", "Lcom/tortenia/sytg/net/models/RespWeituoRecord;", "onPause", "onRefresh", "onResume", "Companion", "app_lineProductRelease"}
)
public final class SMQueryWeituoDayActivity extends BaseTitleBarActivity implements ISMQueryWeituoDayView {
   public static final SMQueryWeituoDayActivity.Companion Companion = new SMQueryWeituoDayActivity.Companion(null);
   static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SMQueryWeituoDayActivity.class), "rvAdapter", "getRvAdapter()Lcom/tortenia/sytg/view/sm/query/weituo/WeituoRecyclerViewAdapter;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SMQueryWeituoDayActivity.class), "srl", "getSrl()Lcom/scwang/smartrefresh/layout/SmartRefreshLayout;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SMQueryWeituoDayActivity.class), "rv", "getRv()Landroidx/recyclerview/widget/RecyclerView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SMQueryWeituoDayActivity.class), "comListEmpty", "getComListEmpty()Landroid/view/View;"))};
   private final Lazy rvAdapterDelegate;
   private final kotlin.properties.ReadOnlyProperty srlDelegate;
   private final kotlin.properties.ReadOnlyProperty rvDelegate;
   private final kotlin.properties.ReadOnlyProperty comListEmptyDelegate;
   private final int layoutResId = R.layout.simulation_market_query_weituo_day_activity;
   private final boolean statusBarLightMode10 = true;
   private final SMQueryWeituoDayPresenter presenter;

   private final View getComListEmpty() {
      return (View)this.comListEmptyDelegate.getValue(this, delegatedProperties[3]);
   }


   private final RecyclerView getRv() {
      return (RecyclerView)this.rvDelegate.getValue(this, delegatedProperties[2]);
   }


   private final WeituoRecyclerViewAdapter getRvAdapter() {
      Lazy lazy = this.rvAdapterDelegate;
      return (WeituoRecyclerViewAdapter)lazy.getValue();
   }

   private final SmartRefreshLayout getSrl() {
      return (SmartRefreshLayout)this.srlDelegate.getValue(this, delegatedProperties[1]);
   }

   public static final SMQueryWeituoDayPresenter getPresenter(SMQueryWeituoDayActivity activity) {
      return activity.presenter;
   }

   @Override
   protected int getLayoutResId() {
      return this.layoutResId;
   }

   @Override
   protected boolean isStatusBarLightMode() {
      return this.statusBarLightMode10;
   }

   @Override
   public void finishLoading() {
      this.getSrl().finishLoadMore();
   }

   @Override
   protected void initViews(@Nullable Bundle savedInstanceState) {
      this.setToolbarTitle(R.string.sm_weituo_day_title);
      this.getSrl().setOnRefreshListener(new WeituoLoadMoreListener(this));
      this.getSrl().setOnLoadMoreListener(new WeituoRefreshListener(this));
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      this.getRv().setLayoutManager(layoutManager);
      this.getRv().setHasFixedSize(true);
      this.getRv().setAdapter(this.getRvAdapter());
      this.getComListEmpty().setVisibility(View.VISIBLE);
   }


   @Override
   public void appendItems(@NonNull Collection<? extends RespWeituoRecord> records) {
      Intrinsics.checkParameterIsNotNull(records, "records");
      this.getRvAdapter().appendItems(records);
   }

   @Override
   public void setLoading(boolean success) {
      this.getSrl().finishRefresh();
   }

   @Override
   public void setItems(@NonNull Collection<? extends RespWeituoRecord> records) {
      Intrinsics.checkParameterIsNotNull(records, "records");
      View emptyView;
      int visibility;
      if (records.isEmpty()) {
         emptyView = this.getComListEmpty();
         visibility = View.VISIBLE;
      } else {
         emptyView = this.getComListEmpty();
         visibility = View.GONE;
      }

      emptyView.setVisibility(visibility);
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

   public SMQueryWeituoDayActivity() {
      this.rvAdapterDelegate = LazyKt.lazy(new WeituoAdapterInit(this));
      this.srlDelegate = ButterKnifeKt.bindView(this, R.id.sm_query_weituo_day_srl);
      this.rvDelegate = ButterKnifeKt.bindView(this, R.id.sm_query_weituo_day_rv);
      this.comListEmptyDelegate = ButterKnifeKt.bindView(this, R.id.com_listEmpty);
      this.presenter = new SMQueryWeituoDayPresenter(this, this);
   }

   public static final class Companion {
      public final void start(@NonNull Activity activity) {
         Intrinsics.checkParameterIsNotNull(activity, "activity");
         Intent intent = new Intent(activity, SMQueryWeituoDayActivity.class);
         ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
         activity.startActivity(intent, options.toBundle());
      }

      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
