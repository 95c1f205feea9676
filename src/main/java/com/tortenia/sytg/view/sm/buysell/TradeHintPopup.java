/*
 * Full-height confirmation popup shown before a buy or sell order is sent. It displays a title,
 * the stock name and code, the price and the volume. Each TextView is found lazily by a provider
 * the first time its setter runs, so each lookup needs the popup's content view to be in place by
 * then. The cancel button only dismisses the popup, while the submit button dismisses it and then
 * calls the listener passed to the constructor. show() delegates to BasePopupWindow.create and
 * returns this popup.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.view.base.BasePopupWindow;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TradeHintPopup extends BasePopupWindow {
    /**
     * Property references, one per lazy TextView, in the order title, name, code, price, volume.
     */
    static final KProperty[] delegates;
    /**
     * Action run by the submit button after the popup is dismissed. HintSubmitClickListener reads
     * it through listenerOf.
     */
    private final Function0<Unit> listener;
    private final Lazy tvCodeLazy;
    private final Lazy tvNameLazy;
    private final Lazy tvPriceLazy;
    private final Lazy tvTitleLazy;
    private final Lazy tvVolumeLazy;

    static {
        KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TradeHintPopup.class), "tvTitle", "getTvTitle()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TradeHintPopup.class), "tvName", "getTvName()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TradeHintPopup.class), "tvCode", "getTvCode()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TradeHintPopup.class), "tvPrice", "getTvPrice()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TradeHintPopup.class), "tvVolume", "getTvVolume()Landroid/widget/TextView;"))};
        delegates = properties;
    }

    public TradeHintPopup(Context context, Function0<Unit>
            listener) {
        super(context);
        this.listener = listener;
        // Each lazy value runs its provider once, on the first getter call, and then returns the
        // same TextView.
        this.tvTitleLazy = LazyKt.lazy((Function0) (new TitleHintViewProvider(this)));
        this.tvNameLazy = LazyKt.lazy((Function0)(new StockNameViewProvider(this)));
        this.tvCodeLazy = LazyKt.lazy((Function0)(new StockCodeViewProvider(this)));
        this.tvPriceLazy = LazyKt.lazy((Function0)(new PriceViewProvider(this)));
        this.tvVolumeLazy = LazyKt.lazy((Function0)(new VolumeViewProvider(this)));
    }

    /**
     * Static accessor that lets HintSubmitClickListener reach the private listener.
     */
    public static final Function0 listenerOf(TradeHintPopup popup) {
        return popup.listener;
    }

    private final TextView getTvCode() {
        Lazy lazy = this.tvCodeLazy;
        return (TextView)lazy.getValue();
    }

    private final TextView getTvName() {
        Lazy lazy = this.tvNameLazy;
        return (TextView)lazy.getValue();
    }

    private final TextView getTvPrice() {
        Lazy lazy = this.tvPriceLazy;
        return (TextView)lazy.getValue();
    }

    private final TextView getTvTitle() {
        Lazy lazy = this.tvTitleLazy;
        return (TextView)lazy.getValue();
    }

    private final TextView getTvVolume() {
        Lazy lazy = this.tvVolumeLazy;
        return (TextView)lazy.getValue();
    }

    @Override
    protected int getBackgroundColor() {
        // Returns a color resource id, not a color value.
        return R.color.blackAlpha60;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.simulation_market_buy_sell_popup_hint;
    }

    @Override
    protected void initContentView(View rootView) {
        // Wires the two buttons found in rootView. Cancel only dismisses, while submit dismisses
        // and then runs the listener.
        Intrinsics.checkParameterIsNotNull(rootView, "rootView");
        ((TextView)rootView.findViewById(R.id.sm_buysell_popup_hint_tvCancel)).setOnClickListener(new HintCancelClickListener(this));
        ((TextView)rootView.findViewById(R.id.sm_buysell_popup_hint_tvSubmit)).setOnClickListener(new HintSubmitClickListener(this));
    }

    public final void setPrice(String price) {
        // The first call finds the price view through PriceViewProvider, and later calls reuse
        // that view.
        this.getTvPrice().setText(price);
    }

    public final void setTitle(boolean isBuy) {
        // true sets the buy title and false sets the sell title. Both are given as resource ids,
        // so the text comes from the current resources.
        if(isBuy) {
            this.getTvTitle().setText(R.string.sm_buysell_popup_buy_title);
        } else {
            this.getTvTitle().setText(R.string.sm_buysell_popup_sell_title);
        }
    }

    public final void setStockCode(String stockCode) {
        this.getTvCode().setText(stockCode);
    }

    public final void setStockName(String stockName) {
        this.getTvName().setText(stockName);
    }

    public final void setVolume(String volume) {
        this.getTvVolume().setText(volume);
    }

    @Override
    protected boolean isFullHeight() {
        // Asks BasePopupWindow for its full-height layout.
        return true;
    }

    public TradeHintPopup show() {
        // Delegates to BasePopupWindow.create and returns this popup, which HintPopupFactory
        // passes back to its caller.
        super.create();
        return this;
    }
}
