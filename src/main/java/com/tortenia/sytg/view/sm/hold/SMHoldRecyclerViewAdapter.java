package com.tortenia.sytg.view.sm.hold;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.HoldStockInfo;
import com.tortenia.sytg.text.TextViewExtKt;
import com.tortenia.sytg.widget.utils.v7.RecyclerViewAdapter;
import com.tortenia.sytg.widget.utils.v7.VH;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J \u0010\u0013\u001a\u00020\u00102\u0006\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u00022\u0006\u0010\u0017\u001a\u00020\u0018H\u0014J\u0010\u0010\u0019\u001a\u00020\u00182\u0006\u0010\u001a\u001a\u00020\u0018H\u0014JF\u0010\u001b\u001a\u00020\u00102>\u0010\u001c\u001a:\u0012\u0013\u0012\u00110\n\u00a2\u0006\f\b\u000b\u0012\b\b\f\u0012\u0004\b\b(\r\u0012\u0013\u0012\u00110\u000e\u00a2\u0006\f\b\u000b\u0012\b\b\f\u0012\u0004\b\b(\u000f\u0012\u0004\u0012\u00020\u0010\u0018\u00010\tj\u0004\u0018\u0001`\u0011R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0RF\u0010\b\u001a:\u0012\u0013\u0012\u00110\n\u00a2\u0006\f\b\u000b\u0012\b\b\f\u0012\u0004\b\b(\r\u0012\u0013\u0012\u00110\u000e\u00a2\u0006\f\b\u000b\u0012\b\b\f\u0012\u0004\b\b(\u000f\u0012\u0004\u0012\u00020\u0010\u0018\u00010\tj\u0004\u0018\u0001`\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001d", d2 = {"Lcom/tortenia/sytg/view/sm/hold/SMHoldRecyclerViewAdapter;",
        "Lcom/tortenia/sytg/widget/utils/v7/RecyclerViewAdapter;",
        "Lcom/tortenia/sytg/view/sm/hold/HoldStockInfo2;", "activity", "Landroid/app/Activity;", "rv",
        "Landroidx/recyclerview/widget/RecyclerView;",
        "(Landroid/app/Activity;Landroidx/recyclerview/widget/RecyclerView;)V", "clickHandler", "Lkotlin/Function2;",
        "", "Lkotlin/ParameterName;", "name", "isBuy", "", "code", "",
        "Lcom/tortenia/sytg/view/sm/hold/OnBuySellClickHandler;", "showedCode", "bind", "holder",
        "Lcom/tortenia/sytg/widget/utils/v7/VH;", "data", "position", "", "getLayoutID", "viewType",
        "setOnBuySellClickHandler", "handler", "app_lineProductRelease"}, mv = {1, 1, 15})
public final class SMHoldRecyclerViewAdapter extends com.tortenia.sytg.widget.utils.v7.RecyclerViewAdapter<com.tortenia.sytg.view.sm.hold.HoldStockInfo2> {
    private final android.app.Activity activity;
    final androidx.recyclerview.widget.RecyclerView recyclerView;
    java.lang.String showedCode;
    private kotlin.jvm.functions.Function2<? super java.lang.Boolean, ? super java.lang.String, kotlin.Unit> clickHandler;

    public static final Activity getActivity(SMHoldRecyclerViewAdapter adapter) {
        return adapter.activity;
    }

    public static final void access$setShowedCode$p(SMHoldRecyclerViewAdapter adapter, String showedCode) {
        adapter.showedCode = showedCode;
    }

    public static final Function2 getClickHandler(SMHoldRecyclerViewAdapter adapter) {
        return adapter.clickHandler;
    }

    public static final RecyclerView access$getRecyclerView$p(SMHoldRecyclerViewAdapter adapter) {
        return adapter.recyclerView;
    }
    
    @java.lang.Override()
    protected void bind(@org.jetbrains.annotations.NotNull()
    com.tortenia.sytg.widget.utils.v7.VH holder, @org.jetbrains.annotations.NotNull()
    com.tortenia.sytg.view.sm.hold.HoldStockInfo2 data, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(data, "data");
        HoldStockInfo info = data.getStockInfo();
        holder.setText(R.id.sm_hold_tvStockName, info.getName());
        holder.setText(R.id.sm_hold_tvStockCode, info.getCode());
        float rewards = info.getClosePrice() * info.getHoldVolume() - info.getInvest();
        float rewardsRate = rewards / info.getInvest();
        TextViewExtKt.setAmountDiff$default((TextView) holder.getView(R.id.sm_hold_tvRewards), rewards, 0.0F, false, false, 12, null);
        TextViewExtKt.setPercent((TextView) holder.getView(R.id.sm_hold_tvRewardsRate), rewardsRate, false, false, false, 14,
                null);
        holder.setText(R.id.sm_hold_tvHoldPosition, String.valueOf(info.getHoldVolume()));
        holder.setText(R.id.sm_hold_tvUsable, String.valueOf(info.getUsableVolume()));
        float cost = info.getInvest() / info.getHoldVolume();
        int priceTrend = TextViewExtKt.setAmountDiff$default((TextView) holder.getView(R.id.sm_hold_tvPrice), info.getClosePrice(), cost,
                true, false, 8, null);
        TextViewExtKt.setAmount((TextView) holder.getView(R.id.sm_hold_tvCost), cost, priceTrend, true, false, 8, null);
        holder.getView(R.id.sm_hold_vPart1).setOnClickListener(new HoldItemClickListener(this, holder, position, info));
        View view;
        int visibility;
        if (Intrinsics.areEqual(showedCode, info.getCode())) {
            view = holder.getView(R.id.sm_hold_gPart2);
            visibility = View.VISIBLE;
        } else {
            view = holder.getView(R.id.sm_hold_gPart2);
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
        ((TextView) holder.getView(R.id.sm_hold_tvBuy)).setOnClickListener(new BuyClickListener(this, info));
        ((TextView) holder.getView(R.id.sm_hold_tvSell)).setOnClickListener(new SellClickListener(this, info));
        ((TextView) holder.getView(R.id.sm_hold_tvHangQing)).setOnClickListener(new StockInfoClickListener(this, info));
        holder.setText(R.id.sm_hold_tvOperator, data.getOp() == 1 ? R.string.sm_hold_op_clear : R.string.default_text);
    }
    
    public final void setOnBuySellClickHandler(@org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function2<? super java.lang.Boolean, ? super java.lang.String, kotlin.Unit> handler) {
        this.clickHandler = handler;
    }
    
    @java.lang.Override()
    protected int getLayoutID(int viewType) {
        return R.layout.simulation_market_hold_rv_item;
    }
    
    public SMHoldRecyclerViewAdapter(@org.jetbrains.annotations.NotNull()
    android.app.Activity activity, @org.jetbrains.annotations.NotNull()
    androidx.recyclerview.widget.RecyclerView rv) {
        super();
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(rv, "rv");
        this.activity = activity;
        this.recyclerView = rv;
        this.showedCode = "";
    }
}
