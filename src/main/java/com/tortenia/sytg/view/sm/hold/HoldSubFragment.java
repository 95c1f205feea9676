package com.tortenia.sytg.view.sm.hold;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.HoldStockInfo;
import com.tortenia.sytg.net.models.RespHoldInfo;
import com.tortenia.sytg.widget.LazyFragment;
import com.tortenia.sytg.widget.utils.v7.RecyclerViewAdapter;

import kotlin.Metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@Metadata(d1 = "\0t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010/\u001a\u00020\u001bH\u0016J\u0010\u00100\u001a\u00020\u001b2\u0006\u00101\u001a\u000202H\u0016J\u001a\u00103\u001a\u00020\u001b2\u0006\u00104\u001a\u00020\u00052\b\u00105\u001a\u0004\u0018\u000106H\u0016J\b\u00107\u001a\u00020\u001bH\u0016J\b\u00108\u001a\u00020\u001bH\u0016J\b\u00109\u001a\u00020\u001bH\u0002JB\u0010:\u001a\u00020\u001b2:\u0010;\u001a6\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u0019\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u001a\u0012\u0004\u0012\u00020\u001b0\u0016j\u0002`\u001cR\u001b\u0010\u0004\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R\u0014\u0010\n\u001a\u00020\u000bX\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0014\u0010\u000e\u001a\u00020\u000fX\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u0010R\u0014\u0010\u0011\u001a\u00020\u0012X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014RF\u0010\u0015\u001a:\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u0019\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u001a\u0012\u0004\u0012\u00020\u001b\u0018\u00010\u0016j\u0004\u0018\u0001`\u001cX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\u001d\u001a\u00020\u001e8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b!\u0010\"\u001a\u0004\b\u001f\u0010 R\u0010\u0010#\u001a\u0004\u0018\u00010$X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010%\u001a\u00020&8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b)\u0010\"\u001a\u0004\b'\u0010(R\u001b\u0010*\u001a\u00020+8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b.\u0010\t\u001a\u0004\b,\u0010-\u00a8\u0006<", d2 = {"Lcom/tortenia/sytg/view/sm/hold/HoldSubFragment;", "Lcom/tortenia/sytg/widget/LazyFragment;", "Lcom/tortenia/sytg/view/sm/hold/HoldSubView;", "()V", "comListEmpty", "Landroid/view/View;", "getComListEmpty", "()Landroid/view/View;", "comListEmpty$delegate", "Lkotlin/properties/ReadOnlyProperty;", "flag", "", "getFlag", "()Ljava/lang/String;", "isLogHelper", "", "()Z", "layoutResId", "", "getLayoutResId", "()I", "onBuySellClickHandler", "Lkotlin/Function2;", "Lkotlin/ParameterName;", "name", "isBuy", "code", "", "Lcom/tortenia/sytg/view/sm/hold/OnBuySellClickHandler;", "presenter", "Lcom/tortenia/sytg/view/sm/hold/HoldSubPresenter;", "getPresenter", "()Lcom/tortenia/sytg/view/sm/hold/HoldSubPresenter;", "presenter$delegate", "Lkotlin/Lazy;", "rollDisposable", "Lio/reactivex/disposables/Disposable;", "rvAdapter", "Lcom/tortenia/sytg/view/sm/hold/SMHoldRecyclerViewAdapter;", "getRvAdapter", "()Lcom/tortenia/sytg/view/sm/hold/SMHoldRecyclerViewAdapter;", "rvAdapter$delegate", "rvHold", "Landroidx/recyclerview/widget/RecyclerView;", "getRvHold", "()Landroidx/recyclerview/widget/RecyclerView;", "rvHold$delegate", "onInvisible", "onReqHoldInfoSuccess", "holdInfo", "Lcom/tortenia/sytg/net/models/RespHoldInfo;", "onViewCreated", "view", "savedInstanceState", "Landroid/os/Bundle;", "onVisible", "onVisibleDelay", "rollReq", "setOnBuySellClickListener", "handler", "app_lineProductRelease"}, mv = {1, 1, 15})
public final class HoldSubFragment extends LazyFragment implements HoldView {
   static final kotlin.reflect.KProperty[] $$delegatedProperties = new kotlin.reflect.KProperty[]{kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HoldSubFragment.class), "rvHold", "getRvHold()Landroidx/recyclerview/widget/RecyclerView;")), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HoldSubFragment.class), "comListEmpty", "getComListEmpty()Landroid/view/View;")), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HoldSubFragment.class), "presenter", "getPresenter()Lcom/tortenia/sytg/view/sm/hold/HoldSubPresenter;")), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HoldSubFragment.class), "rvAdapter", "getRvAdapter()Lcom/tortenia/sytg/view/sm/hold/SMHoldRecyclerViewAdapter;"))};
   private boolean isLogHelper;
   private io.reactivex.disposables.Disposable rollDisposable;
   private kotlin.jvm.functions.Function2<? super Boolean, ? super String, kotlin.Unit> onBuySellClickHandler;
   private HashMap viewCache;
   private final String flag;
   private final int layoutResId;
   private final kotlin.properties.ReadOnlyProperty rvHoldDelegate;
   private final kotlin.properties.ReadOnlyProperty comListEmptyDelegate;
   private final kotlin.Lazy presenterLazy;
   private final kotlin.Lazy rvAdapterLazy;

   public HoldSubFragment() {
      this.layoutResId = R.layout.simulation_market_hold_sub_fragment;
      this.flag = "HoldSubFragment";
      this.rvHoldDelegate = kotterknife.ButterKnifeKt.bindView(this, R.id.sm_hold_sub_rvHold);
      this.comListEmptyDelegate = kotterknife.ButterKnifeKt.bindView(this, R.id.com_listEmpty);
      this.presenterLazy = kotlin.LazyKt.lazy(new PresenterProvider(this));
      this.rvAdapterLazy = kotlin.LazyKt.lazy(new AdapterProvider(this));
   }

   private final View getComListEmpty() {
      return (View)this.comListEmptyDelegate.getValue(this, $$delegatedProperties[1]);
   }

   private final HoldSubPresenter getPresenter() {
      kotlin.Lazy lazy = this.presenterLazy;
      return (HoldSubPresenter)lazy.getValue();
   }

   private final SMHoldRecyclerViewAdapter getRvAdapter() {
      kotlin.Lazy lazy = this.rvAdapterLazy;
      return (SMHoldRecyclerViewAdapter)lazy.getValue();
   }

   private final RecyclerView getRvHold() {
      return (RecyclerView)this.rvHoldDelegate.getValue(this, $$delegatedProperties[0]);
   }

   private final void rollReq() {
      this.getPresenter().loadData();
   }

   public static final RecyclerView findRvHold(HoldSubFragment fragment) {
      return fragment.getRvHold();
   }

   public void clearFindViewByIdCache() {
      HashMap viewCache = this.viewCache;
      if (viewCache != null) {
         viewCache.clear();
      }

   }

   @Override
   protected String getFlag() {
      return this.flag;
   }

   @Override
   protected int getLayoutResId() {
      return this.layoutResId;
   }

   @Override
   protected boolean isLogHelper() {
      return this.isLogHelper;
   }

   @Override
   public void onInvisible() {
      super.onInvisible();
      io.reactivex.disposables.Disposable disposable = this.rollDisposable;
      if (disposable != null) {
         disposable.dispose();
      }

      this.getPresenter().releaseCallbacks();
   }

   @Override
   public void onVisible() {
      super.onVisible();
   }

   @Override
   public void onVisibleDelay() {
      super.onVisibleDelay();
      this.rollReq();
   }

   public final void setOnBuySellClickListener(kotlin.jvm.functions.Function2<? super Boolean, ? super String, kotlin.Unit> handler) {
      this.onBuySellClickHandler = handler;
   }

   @Override
   public void onHoldInfoLoaded(RespHoldInfo holdInfo) {
      Iterable<HoldStockInfo> stocks = holdInfo.getStocks();
      List list;
      Iterator<HoldStockInfo> iterator;
      if (stocks != null) {
         this.getComListEmpty().setVisibility(stocks.iterator().hasNext() ? View.GONE : View.VISIBLE);
         RecyclerViewAdapter adapter = this.getRvAdapter();
         list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(stocks, 10));
         iterator = stocks.iterator();

         while(iterator.hasNext()) {
            HoldStockInfo info = iterator.next();
            list.add(new HoldStockInfo2(info));
         }

         adapter.setData(list);
      }

      if (holdInfo.getStocks() == null) {
         this.getComListEmpty().setVisibility(View.VISIBLE);
         this.getRvAdapter().setData(new ArrayList());
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearFindViewByIdCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      RecyclerView rvHold = this.getRvHold();
      Context context = this.getContext();
      if (context == null) {
         throw new NullPointerException();
      } else {
         rvHold.setLayoutManager(new LinearLayoutManager(context));
         this.getRvHold().setHasFixedSize(true);
         this.getRvAdapter().setOnBuySellClickHandler(this.onBuySellClickHandler);
         this.getRvHold().setAdapter(this.getRvAdapter());
      }
   }
}
