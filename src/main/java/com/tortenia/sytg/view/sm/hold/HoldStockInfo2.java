package com.tortenia.sytg.view.sm.hold;

import android.util.Log;

import com.tortenia.sytg.net.models.HoldStockInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\b\u0018\0 \r2\u00020\u0001:\u0001\rB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u001a\u0010\u0005\u001a\u00020\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u000e", d2 = {"Lcom/tortenia/sytg/view/sm/hold/HoldStockInfo2;",
        "", "stockInfo", "Lcom/tortenia/sytg/net/models/HoldStockInfo;",
        "(Lcom/tortenia/sytg/net/models/HoldStockInfo;)V", "op", "", "getOp", "()I", "setOp", "(I)V",
        "getStockInfo", "()Lcom/tortenia/sytg/net/models/HoldStockInfo;", "Companion", "app_lineProductRelease"}, mv = {1,
        1, 15})
public final class HoldStockInfo2 {
    @org.jetbrains.annotations.NotNull()
    private final com.tortenia.sytg.net.models.HoldStockInfo stockInfo;
    private int op;
    private static final kotlin.Lazy recommendSellList$delegate = LazyKt.lazy(RecommendSellListProvider.INSTANCE);
    public static final com.tortenia.sytg.view.sm.hold.HoldStockInfo2.Companion Companion = new Companion(null);

    public static final Lazy access$getRecommendSellList$delegate$cp() {
        return recommendSellList$delegate;
    }
    
    public final int getOp() {
        return op;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.tortenia.sytg.net.models.HoldStockInfo getStockInfo() {
        return stockInfo;
    }
    
    public HoldStockInfo2(@org.jetbrains.annotations.NotNull()
    com.tortenia.sytg.net.models.HoldStockInfo stockInfo) {
        super();
        Intrinsics.checkParameterIsNotNull(stockInfo, "stockInfo");
        this.stockInfo = stockInfo;
        long currentTimeMillis = System.currentTimeMillis();
        if (StringsKt.contains((CharSequence) Companion.access$getRecommendSellList(Companion),
                (CharSequence) this.stockInfo.getCode(), false)) {
            op = 1;
            Log.i("HoldStockInfo2",
                    "HoldStockInfo to HoldStockInfo2 Use millis seconds :"
                    + (System.currentTimeMillis() - currentTimeMillis));
        }
    }
    
    public static final class Companion {
        static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(Companion.class), "recommendSellList",
                "getRecommendSellList()Ljava/lang/String;"))};
        
        private final java.lang.String getRecommendSellList() {
            Lazy lazy = HoldStockInfo2.access$getRecommendSellList$delegate$cp();
            return (String) lazy.getValue();
        }

        public static final String access$getRecommendSellList(Companion companion) {
            return companion.getRecommendSellList();
        }
        
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
