/*
 * Full-height popup that reports whether a buy or sell order succeeded. It shows a title and a
 * message filled from a template with the stock name and volume. Its Resources and its two
 * TextViews are looked up lazily, on first use, through provider functions. The single button
 * dismisses the popup. show() installs a dismiss listener that runs the constructor's listener on
 * any dismissal, then creates the window through BasePopupWindow.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.content.Context;
import android.content.res.Resources;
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

public final class TradeResultPopup extends BasePopupWindow {
    /**
     * Property references for res, tvTitle and tvMsg, in that order, one per lazy value.
     */
    static final KProperty[] delegates;
    /**
     * Kept so that ResourcesProvider can read, through contextOf, the Resources of this exact
     * context.
     */
    private final Context context;
    /**
     * Runs on each dismissal once show() has installed PopupDismissListener.
     */
    private final Function0<Unit> listener;
    private final Lazy resLazy;
    private final Lazy tvMsgLazy;
    private final Lazy tvTitleLazy;

    static {
        KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TradeResultPopup.class), "res", "getRes()Landroid/content/res/Resources;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TradeResultPopup.class), "tvTitle", "getTvTitle()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TradeResultPopup.class), "tvMsg", "getTvMsg()Landroid/widget/TextView;"))};
        delegates = properties;
    }

    public TradeResultPopup(Context context, Function0<Unit>
            listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.resLazy = LazyKt.lazy((Function0) (new ResourcesProvider(this)));
        this.tvTitleLazy = LazyKt.lazy((Function0)(new TitleViewProvider(this)));
        this.tvMsgLazy = LazyKt.lazy((Function0)(new MsgViewProvider(this)));
    }

    /**
     * These static accessors let the provider and listener classes reach the private fields.
     */
    public static final Context contextOf(TradeResultPopup popup) {
        return popup.context;
    }

    public static final Function0 listenerOf(TradeResultPopup popup) {
        return popup.listener;
    }

    private final Resources getRes() {
        Lazy lazy = this.resLazy;
        return (Resources)lazy.getValue();
    }

    private final TextView getTvMsg() {
        Lazy lazy = this.tvMsgLazy;
        return (TextView)lazy.getValue();
    }

    private final TextView getTvTitle() {
        Lazy lazy = this.tvTitleLazy;
        return (TextView)lazy.getValue();
    }

    @Override
    protected int getBackgroundColor() {
        return R.color.blackAlpha60;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.simulation_market_buy_sell_popup_confirm;
    }

    @Override
    protected void initContentView(View rootView) {
        // Only the submit button is wired, and it just dismisses the popup. The dismiss listener
        // set in show() then runs the listener.
        Intrinsics.checkParameterIsNotNull(rootView, "rootView");
        ((TextView)rootView.findViewById(R.id.sm_buysell_popup_confirm_tvSubmit)).setOnClickListener(new DismissClickListener(this));
    }

    @Override
    protected boolean isFullHeight() {
        return true;
    }

    public TradeResultPopup show() {
        // The listener is registered here rather than in the constructor, so only popups opened
        // through show() report their dismissal.
        this.setOnDismissListener(new PopupDismissListener(this));
        super.create();
        return this;
    }

    /**
     * There are four cases. The outcome picks the title, and buy or sell together with the outcome
     * picks one of four templates, each filled with stockName and then volume. For example, isBuy
     * true with isSuccess false uses sm_buysell_popup_buy_failed_template.
     */
    public final void showResult(boolean isBuy, boolean isSuccess, String stockName, String volume) {
        TextView view;
        if(isSuccess) {
            this.getTvTitle().setText(R.string.sm_buysell_popup_title_success);
            if(isBuy) {
                view = this.getTvMsg();
                // Throws IllegalStateException if no message view was found, rather than failing
                // later in setText.
                Intrinsics.checkExpressionValueIsNotNull(view, "tvMsg");
                view.setText((CharSequence)this.getRes().getString(R.string.sm_buysell_popup_buy_success_template, new Object[]{stockName, volume}));
            } else {
                view = this.getTvMsg();
                Intrinsics.checkExpressionValueIsNotNull(view, "tvMsg");
                view.setText((CharSequence)this.getRes().getString(R.string.sm_buysell_popup_sell_success_template, new Object[]{stockName, volume}));
            }
        } else {
            this.getTvTitle().setText(R.string.sm_buysell_popup_title_failed);
            if(isBuy) {
                view = this.getTvMsg();
                Intrinsics.checkExpressionValueIsNotNull(view, "tvMsg");
                view.setText((CharSequence)this.getRes().getString(R.string.sm_buysell_popup_buy_failed_template, new Object[]{stockName, volume}));
            } else {
                view = this.getTvMsg();
                Intrinsics.checkExpressionValueIsNotNull(view, "tvMsg");
                view.setText((CharSequence)this.getRes().getString(R.string.sm_buysell_popup_sell_failed_template, new Object[]{stockName, volume}));
            }
        }

    }
}
