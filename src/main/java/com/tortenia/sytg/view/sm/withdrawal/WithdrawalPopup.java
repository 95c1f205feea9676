/*
 * A full-height confirmation popup for a withdrawal. A caller stores a value with setSelectedIndex
 * before showing it. Cancel only dismisses; submit dismisses and passes the stored value to the
 * listener given at construction. show() runs the base create() and returns the popup for
 * chaining.
 */
package com.tortenia.sytg.view.sm.withdrawal;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.view.base.BasePopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WithdrawalPopup extends BasePopupWindow {

    private final Function1<Integer, Unit> listener;
    /**
     * Starts at 0 and keeps the last value set; RecordClickListener stores a record id here.
     */
    private int selectedIndex;

    /**
     * A static accessor that PopupSubmitListener uses to reach the private listener.
     */
    public static final Function1 getListener(WithdrawalPopup popup) {
        return popup.listener;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected int getBackgroundColor() {
        return R.color.blackAlpha60;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.simulation_market_withdrawal_popup_1;
    }

    @Override
    protected void initContentView(View rootView) {
        ((TextView) rootView.findViewById(R.id.sm_withdrawal_popup1_tvCancel)).setOnClickListener(new PopupCancelListener(this));
        ((TextView) rootView.findViewById(R.id.sm_withdrawal_popup1_tvSubmit)).setOnClickListener(new PopupSubmitListener(this));
    }

    @Override
    protected boolean isFullHeight() {
        return true;
    }

    /**
     * poup构造
     */
    public WithdrawalPopup(Context context, Function1<? super Integer, Unit> listener) {
        super(context);
        // The wildcard type is narrowed by an unchecked cast. PopupSubmitListener calls the
        // listener with the int from getSelectedIndex, boxed to an Integer.
        this.listener = (Function1<Integer, Unit>) listener;
    }

    public WithdrawalPopup show() {
        super.create();
        return this;
    }
}
