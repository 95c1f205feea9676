/*
 * Popup where the user picks an initial amount from four options; the amount is reported through a
 * handler when the popup closes. The option TextViews and the submit button are looked up lazily
 * in the content view by finder lambdas. initContentView selects tv10 and wires each view to its
 * listener. The shown tv500 and tv1000 listeners clear every selection, select their own view and
 * set amount. Any dismissal calls handler with the current amount, which starts at 100000. show
 * creates the window and returns this.
 */
package com.tortenia.sytg.view.sm.hold;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.view.base.BasePopupWindow;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class InitAmountPopup extends BasePopupWindow {
    static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InitAmountPopup.class), "tv10", "getTv10()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InitAmountPopup.class), "tv100", "getTv100()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InitAmountPopup.class), "tv500", "getTv500()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InitAmountPopup.class), "tv1000", "getTv1000()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InitAmountPopup.class), "btnSubmit", "getBtnSubmit()Landroid/widget/TextView;"))};
    private final Context context;
    /**
     * Value reported on dismiss. The option click listeners change it through access$setAmount$p.
     */
    private int amount;
    /**
     * Called once per dismissal with the amount current at that moment.
     */
    private final Function1<Integer,Unit> handler;
    private final int layoutId;
    /**
     * Returned by isFullHeight; the constructor sets it to true.
     */
    private final boolean outsideTouchable;
    /**
     * Color resource returned by getBackgroundColor.
     */
    private final int backgroundRes;
    private final Lazy tv10Lazy;
    private final Lazy tv100Lazy;
    private final Lazy tv500Lazy;
    private final Lazy tv1000Lazy;
    private final Lazy btnSubmitLazy;

    /**
     * These static accessors let the separate listener classes reach the private members.
     */
    public static final void access$clearAllSelections(InitAmountPopup popup) {
        popup.clearAllSelections();
    }

    public static final void access$setAmount$p(InitAmountPopup popup, int amount) {
        popup.amount = amount;
    }

    public static final int access$getAmount$p(InitAmountPopup popup) {
        return popup.amount;
    }

    public static final TextView access$getTv10(InitAmountPopup popup) {
        return popup.getTv10();
    }

    public static final TextView access$getTv100(InitAmountPopup popup) {
        return popup.getTv100();
    }

    public static final TextView access$getTv1000(InitAmountPopup popup) {
        return popup.getTv1000();
    }

    public static final TextView access$getTv500(InitAmountPopup popup) {
        return popup.getTv500();
    }

    public final Function1<Integer,Unit> getHandler() {
        return handler;
    }

    /**
     * Deselects all four options. Listeners call it before selecting their own view, so at most
     * one of them stays selected.
     */
    private final void clearAllSelections() {
        TextView tv10 = getTv10();
        Intrinsics.checkExpressionValueIsNotNull(tv10, "tv10");
        tv10.setSelected(false);
        TextView tv100 = getTv100();
        Intrinsics.checkExpressionValueIsNotNull(tv100, "tv100");
        tv100.setSelected(false);
        TextView tv500 = getTv500();
        Intrinsics.checkExpressionValueIsNotNull(tv500, "tv500");
        tv500.setSelected(false);
        TextView tv1000 = getTv1000();
        Intrinsics.checkExpressionValueIsNotNull(tv1000, "tv1000");
        tv1000.setSelected(false);
    }

    /**
     * Each getter forces its Lazy. The first call runs findViewById on the content view, and later
     * calls reuse that view, so the content view must already exist at first access.
     */
    private final TextView getBtnSubmit() {
        Lazy lazy = btnSubmitLazy;
        return (TextView) lazy.getValue();
    }

    private final TextView getTv10() {
        Lazy lazy = tv10Lazy;
        return (TextView) lazy.getValue();
    }

    private final TextView getTv100() {
        Lazy lazy = tv100Lazy;
        return (TextView) lazy.getValue();
    }

    private final TextView getTv1000() {
        Lazy lazy = tv1000Lazy;
        return (TextView) lazy.getValue();
    }

    private final TextView getTv500() {
        Lazy lazy = tv500Lazy;
        return (TextView) lazy.getValue();
    }

    @Override()
    protected void initContentView(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        Intrinsics.checkParameterIsNotNull(rootView, "rootView");
        // Only tv10 starts selected, while amount keeps its constructor value of 100000 until an
        // option is clicked.
        TextView tv10 = getTv10();
        Intrinsics.checkExpressionValueIsNotNull(tv10, "tv10");
        tv10.setSelected(true);
        getTv10().setOnClickListener(new Amount100kClickListener(this));
        getTv100().setOnClickListener(new Amount1mClickListener(this));
        getTv500().setOnClickListener(new Tv500ClickListener(this));
        getTv1000().setOnClickListener(new Tv1000ClickListener(this));
        // The dismiss listener delivers the amount. Closing the popup any way, not just through
        // submit, therefore reports the current choice.
        setOnDismissListener(new PopupDismissListener(this));
        // Submit only dismisses; PopupDismissListener then hands the amount to handler.
        getBtnSubmit().setOnClickListener(new DismissClickListener(this));
    }

    @Override()
    protected int getLayoutId() {
        return layoutId;
    }

    @Override()
    protected int getBackgroundColor() {
        return backgroundRes;
    }

    /**
     * Always returns true here, because the constructor sets the field to true.
     */
    @Override()
    protected boolean isFullHeight() {
        return outsideTouchable;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.tortenia.sytg.view.sm.hold.InitAmountPopup show() {
        // create comes from BasePopupWindow. Returning this lets a caller chain show onto the
        // constructor.
        super.create();
        return this;
    }

    public InitAmountPopup(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1<? super java.lang.Integer, kotlin.Unit> handler) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        this.context = context;
        // The cast narrows the wildcard Function1 to the declared field type. This is possible
        // because it takes any Integer-consuming function.
        this.handler = (Function1<Integer, Unit>) handler;
        layoutId = R.layout.simulation_market_init_amount_popup;
        outsideTouchable = true;
        backgroundRes = R.color.blackAlpha60;
        // The finders only run when a getter first reads its Lazy, not here in the constructor.
        tv10Lazy = LazyKt.lazy(new Tv10Finder(this));
        tv100Lazy = LazyKt.lazy(new Tv100Finder(this));
        tv500Lazy = LazyKt.lazy(new Tv500Finder(this));
        tv1000Lazy = LazyKt.lazy(new Tv1000Finder(this));
        btnSubmitLazy = LazyKt.lazy(new SubmitButtonProvider(this));
        // Reported as is if the user dismisses without clicking any option.
        amount = 100000;
    }
}
