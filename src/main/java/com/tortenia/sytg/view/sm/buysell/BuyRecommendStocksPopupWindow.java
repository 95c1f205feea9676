package com.tortenia.sytg.view.sm.buysell;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.db.model.RecommendBuyStock;
import com.tortenia.sytg.text.ToastUtils;
import com.tortenia.sytg.util.DateTimeUtil;
import com.tortenia.sytg.view.base.BasePopupWindow;
import com.tortenia.sytg.widget.utils.v7.RecyclerViewAdapter;
import com.tortenia.sytg.widget.utils.v7.RecyclerViewVerticalItemDecoration2;
import com.tortenia.sytg.widget.utils.v7.VH;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Collection;

@Metadata(
   d1 = "\0l\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0015\n\u0002\u0010\u001e\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u0001GB0\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012!\u0010\u0004\u001a\u001d\u0012\u0013\u0012\u00110\u0006\u00a2\u0006\f\b\u0007\u0012\b\b\b\u0012\u0004\b\b(\t\u0012\u0004\u0012\u00020\n0\u0005\u00a2\u0006\u0002\u0010\u000bJ\r\u0010;\u001a\u00020\0H\u0010\u00a2\u0006\u0002\b<J\u0010\u0010=\u001a\u00020\n2\u0006\u0010>\u001a\u00020\u0018H\u0014J$\u0010?\u001a\u00020\n2\u0006\u0010@\u001a\u00020\r2\f\u0010A\u001a\b\u0012\u0004\u0012\u00020C0B2\u0006\u0010D\u001a\u00020\rJ\u000e\u0010E\u001a\u00020\n2\u0006\u0010F\u001a\u00020\"R\u0014\u0010\f\u001a\u00020\rX\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR#\u0010\u0010\u001a\n \u0012*\u0004\u0018\u00010\u00110\u00118BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\u0016\u001a\u0004\b\u0013\u0010\u0014R#\u0010\u0017\u001a\n \u0012*\u0004\u0018\u00010\u00180\u00188BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001b\u0010\u0016\u001a\u0004\b\u0019\u0010\u001aR#\u0010\u001c\u001a\n \u0012*\u0004\u0018\u00010\u001d0\u001d8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b \u0010\u0016\u001a\u0004\b\u001e\u0010\u001fR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010!\u001a\u00020\"X\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b!\u0010#R\u0014\u0010$\u001a\u00020\rX\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b%\u0010\u000fR#\u0010&\u001a\n \u0012*\u0004\u0018\u00010'0'8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b*\u0010\u0016\u001a\u0004\b(\u0010)R\u001f\u0010+\u001a\u00060,R\u00020\08BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b/\u0010\u0016\u001a\u0004\b-\u0010.R,\u0010\u0004\u001a\u001d\u0012\u0013\u0012\u00110\u0006\u00a2\u0006\f\b\u0007\u0012\b\b\b\u0012\u0004\b\b(\t\u0012\u0004\u0012\u00020\n0\u0005\u00a2\u0006\b\n\0\u001a\u0004\b0\u00101R#\u00102\u001a\n \u0012*\u0004\u0018\u00010\u001d0\u001d8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b4\u0010\u0016\u001a\u0004\b3\u0010\u001fR#\u00105\u001a\n \u0012*\u0004\u0018\u00010\u001d0\u001d8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b7\u0010\u0016\u001a\u0004\b6\u0010\u001fR#\u00108\u001a\n \u0012*\u0004\u0018\u00010\u001d0\u001d8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b:\u0010\u0016\u001a\u0004\b9\u0010\u001f\u00a8\u0006H",
   d2 = {"Lcom/tortenia/sytg/view/sm/buysell/BuyRecommendStocksPopupWindow;", "Lcom/tortenia/sytg/view/base/BasePopupWindow;", "context", "Landroid/content/Context;", "selectHandler", "Lkotlin/Function1;", "", "Lkotlin/ParameterName;", "name", "stockCode", "", "(Landroid/content/Context;Lkotlin/jvm/functions/Function1;)V", "backgroundColorResId", "", "getBackgroundColorResId", "()I", "cb", "Landroid/widget/CheckBox;", "kotlin.jvm.PlatformType", "getCb", "()Landroid/widget/CheckBox;", "cb$delegate", "Lkotlin/Lazy;", "comListEmpty", "Landroid/view/View;", "getComListEmpty", "()Landroid/view/View;", "comListEmpty$delegate", "comListEmptyTvMsg", "Landroid/widget/TextView;", "getComListEmptyTvMsg", "()Landroid/widget/TextView;", "comListEmptyTvMsg$delegate", "isFullScreen", "", "()Z", "layoutId", "getLayoutId", "rv", "Landroidx/recyclerview/widget/RecyclerView;", "getRv", "()Landroidx/recyclerview/widget/RecyclerView;", "rv$delegate", "rvAdapter", "Lcom/tortenia/sytg/view/sm/buysell/BuyRecommendStocksPopupWindow$RVAdapter;", "getRvAdapter", "()Lcom/tortenia/sytg/view/sm/buysell/BuyRecommendStocksPopupWindow$RVAdapter;", "rvAdapter$delegate", "getSelectHandler", "()Lkotlin/jvm/functions/Function1;", "tvInfo", "getTvInfo", "tvInfo$delegate", "tvOpInfo", "getTvOpInfo", "tvOpInfo$delegate", "tvSubmit", "getTvSubmit", "tvSubmit$delegate", "init", "init$app_lineProductRelease", "initViews", "rootView", "setContent", "day", "stocks", "", "Lcom/tortenia/sytg/db/model/RecommendBuyStock;", "clearFlag", "setShowCB", "isShowCB", "RVAdapter", "app_lineProductRelease"},
   mv = {1, 1, 15}
)
public final class BuyRecommendStocksPopupWindow extends BasePopupWindow {
   private final int layoutId;
   private final boolean fullScreen;
   private final int backgroundColorResId;
   private final Lazy rvLazy;
   private final Lazy cbLazy;
   private final Lazy tvInfoLazy;
   private final Lazy tvOpInfoLazy;
   private final Lazy tvSubmitLazy;
   private final Lazy comListEmptyLazy;
   private final Lazy comListEmptyTvMsgLazy;
   private final Lazy rvAdapterLazy;
   private final Context context;
   private final Function1<String, Unit> selectHandler;
   // Property references for the lazily resolved views and adapter, in getter order
   static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BuyRecommendStocksPopupWindow.class), "rv", "getRv()Landroidx/recyclerview/widget/RecyclerView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BuyRecommendStocksPopupWindow.class), "cb", "getCb()Landroid/widget/CheckBox;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BuyRecommendStocksPopupWindow.class), "tvInfo", "getTvInfo()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BuyRecommendStocksPopupWindow.class), "tvOpInfo", "getTvOpInfo()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BuyRecommendStocksPopupWindow.class), "tvSubmit", "getTvSubmit()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BuyRecommendStocksPopupWindow.class), "comListEmpty", "getComListEmpty()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BuyRecommendStocksPopupWindow.class), "comListEmptyTvMsg", "getComListEmptyTvMsg()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BuyRecommendStocksPopupWindow.class), "rvAdapter", "getRvAdapter()Lcom/tortenia/sytg/view/sm/buysell/BuyRecommendStocksPopupWindow$RVAdapter;"))};

   public final void setContent(int day, Collection<RecommendBuyStock> stocks, int clearFlag) {
      Intrinsics.checkParameterIsNotNull(stocks, "stocks");
      String info;
      if(!stocks.isEmpty() && day != 0) {
         View emptyView = this.getComListEmpty();
         Intrinsics.checkExpressionValueIsNotNull(emptyView, "comListEmpty");
         emptyView.setVisibility(View.GONE);
         RecyclerView recyclerView = this.getRv();
         Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv");
         recyclerView.setVisibility(View.VISIBLE);
      } else {
         View emptyView = this.getComListEmpty();
         Intrinsics.checkExpressionValueIsNotNull(emptyView, "comListEmpty");
         emptyView.setVisibility(View.VISIBLE);
         ViewGroup recyclerView = this.getRv();
         Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv");
         recyclerView.setVisibility(View.GONE);
      }

      if(day < DateTimeUtil.instance.todayAsInt()) {
         TextView infoView = this.getTvInfo();
         Intrinsics.checkExpressionValueIsNotNull(infoView, "tvInfo");
         infoView.setVisibility(View.GONE);
      } else {
         TextView infoView = this.getTvInfo();
         Intrinsics.checkExpressionValueIsNotNull(infoView, "tvInfo");
         infoView.setVisibility(View.VISIBLE);
         // day is encoded as yyyyMMdd
         int year = day / 10000;
         int monthAndDay = day - year * 10000;
         int month = monthAndDay / 100;
         int dayOfMonth = monthAndDay - month * 100;
         info = this.context.getString(R.string.sm_buy_rs_popup_info_template, new Object[]{Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(dayOfMonth)});
         TextView infoTextView = this.getTvInfo();
         Intrinsics.checkExpressionValueIsNotNull(infoTextView, "tvInfo");
         infoTextView.setText(info);
      }

      this.getRvAdapter().setData(stocks);
      if(clearFlag == 1) {
         TextView opInfoView = this.getTvOpInfo();
         Intrinsics.checkExpressionValueIsNotNull(opInfoView, "tvOpInfo");
         opInfoView.setVisibility(View.VISIBLE);
      } else {
         TextView opInfoView = this.getTvOpInfo();
         Intrinsics.checkExpressionValueIsNotNull(opInfoView, "tvOpInfo");
         opInfoView.setVisibility(View.GONE);
      }

   }

   @Override
   protected void initContentView(View rootView) {
      Intrinsics.checkParameterIsNotNull(rootView, "rootView");
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
      RecyclerView recyclerView = this.getRv();
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv");
      recyclerView.setLayoutManager(layoutManager);
      this.getRv().setHasFixedSize(true);
      RecyclerView nestedScrollView = this.getRv();
      Intrinsics.checkExpressionValueIsNotNull(nestedScrollView, "rv");
      nestedScrollView.setNestedScrollingEnabled(false);
      RecyclerView adapterView = this.getRv();
      Intrinsics.checkExpressionValueIsNotNull(adapterView, "rv");
      adapterView.setAdapter(this.getRvAdapter());
      this.getRv().addItemDecoration(new RecyclerViewVerticalItemDecoration2(0, ToastUtils.dp2px(10), ContextCompat.getColor(this.context, R.color.transparent)));
      View emptyView = this.getComListEmpty();
      Intrinsics.checkExpressionValueIsNotNull(emptyView, "comListEmpty");
      emptyView.setVisibility(View.VISIBLE);
      this.getComListEmptyTvMsg().setText(R.string.sm_buy_rs_popup_empty_msg);
      this.getComListEmptyTvMsg().setTextColor(ContextCompat.getColor(this.context, R.color.white2));
      this.getTvSubmit().setOnClickListener(new PopupDismissClickListener(this));
   }

   public final void setShowCB(boolean isShowCB) {
      CheckBox checkBox;
      if(isShowCB) {
         checkBox = this.getCb();
         Intrinsics.checkExpressionValueIsNotNull(checkBox, "cb");
         checkBox.setVisibility(View.VISIBLE);
      } else {
         checkBox = this.getCb();
         Intrinsics.checkExpressionValueIsNotNull(checkBox, "cb");
         checkBox.setVisibility(View.INVISIBLE);
      }

   }

   private final RecyclerView getRv() {
      Lazy lazy = this.rvLazy;
      return (RecyclerView)lazy.getValue();
   }

   private final CheckBox getCb() {
      Lazy lazy = this.cbLazy;
      return (CheckBox)lazy.getValue();
   }

   private final TextView getTvInfo() {
      Lazy lazy = this.tvInfoLazy;
      return (TextView)lazy.getValue();
   }

   private final TextView getTvOpInfo() {
      Lazy lazy = this.tvOpInfoLazy;
      return (TextView)lazy.getValue();
   }

   private final TextView getTvSubmit() {
      Lazy lazy = this.tvSubmitLazy;
      return (TextView)lazy.getValue();
   }

   private final View getComListEmpty() {
      Lazy lazy = this.comListEmptyLazy;
      return (View)lazy.getValue();
   }

   private final TextView getComListEmptyTvMsg() {
      Lazy lazy = this.comListEmptyTvMsgLazy;
      return (TextView)lazy.getValue();
   }

   private final RVAdapter getRvAdapter() {
      Lazy lazy = this.rvAdapterLazy;
      return (RVAdapter)lazy.getValue();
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

   public final BuyRecommendStocksPopupWindow initWindow() {
      super.create();
      return this;
   }

   public final Function1<String, Unit> getSelectHandler() {
      return this.selectHandler;
   }

   public BuyRecommendStocksPopupWindow(Context context, Function1<? super String, Unit> selectHandler) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(selectHandler, "selectHandler");
      this.context = context;
      this.selectHandler = (Function1<String, Unit>) selectHandler;
      this.layoutId = R.layout.simulation_market_buy_recommend_stocks_popup;
      this.fullScreen = true;
      this.backgroundColorResId = R.color.blackAlpha60;
      this.rvLazy = LazyKt.lazy(new PopupRecyclerViewLazy(this));
      this.cbLazy = LazyKt.lazy(new PopupCheckBoxLazy(this));
      this.tvInfoLazy = LazyKt.lazy(new PopupInfoLazy(this));
      this.tvOpInfoLazy = LazyKt.lazy(new PopupOpInfoLazy(this));
      this.tvSubmitLazy = LazyKt.lazy(new PopupSubmitLazy(this));
      this.comListEmptyLazy = LazyKt.lazy(new PopupEmptyViewLazy(this));
      this.comListEmptyTvMsgLazy = LazyKt.lazy(new PopupEmptyMsgLazy(this));
      this.rvAdapterLazy = LazyKt.lazy(new PopupAdapterLazy(this));
   }

   public static final CheckBox peekCb(BuyRecommendStocksPopupWindow window) {
      return window.getCb();
   }

   public static final Context peekContext(BuyRecommendStocksPopupWindow window) {
      return window.context;
   }

   @Metadata(
      d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\b\u0082\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J \u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u00022\u0006\u0010\t\u001a\u00020\nH\u0014J\u0010\u0010\u000b\u001a\u00020\n2\u0006\u0010\f\u001a\u00020\nH\u0014\u00a8\u0006\r",
      d2 = {"Lcom/tortenia/sytg/view/sm/buysell/BuyRecommendStocksPopupWindow$RVAdapter;", "Lcom/tortenia/sytg/widget/utils/v7/RecyclerViewAdapter;", "Lcom/tortenia/sytg/db/model/RecommendBuyStock;", "(Lcom/tortenia/sytg/view/sm/buysell/BuyRecommendStocksPopupWindow;)V", "bind", "", "holder", "Lcom/tortenia/sytg/widget/utils/v7/VH;", "data", "position", "", "getLayoutID", "viewType", "app_lineProductRelease"},
      mv = {1, 1, 15}
   )
   final class RVAdapter extends RecyclerViewAdapter<RecommendBuyStock> {
      final BuyRecommendStocksPopupWindow window = BuyRecommendStocksPopupWindow.this;

      @Override
      protected void bind(VH holder, RecommendBuyStock data, int position) {
         Intrinsics.checkParameterIsNotNull(holder, "holder");
         Intrinsics.checkParameterIsNotNull(data, "data");
         holder.itemView.setOnClickListener(new RecommendStockClickListener(this, data));
         holder.setText(R.id.sm_buy_rs_popup_tvName, data.getStockName());
         holder.setText(R.id.sm_buy_rs_popup_tvCode, data.getStockCode());
      }

      @Override
      protected int getLayoutID(int viewType) {
         return R.layout.simulation_market_buy_recommend_stocks_popup_rv_item;
      }
   }
}
