/*
 * Popup for choosing a date. initContentView binds the WheelDatePicker and wires cancel and submit
 * buttons to CancelDatePickerListener and ConfirmDatePickerListener. applySelection records which
 * type the caller is choosing and presets the wheel. On submit, the listener receives that type
 * together with the picked time in milliseconds. The static getters give the same-package
 * listeners access to the private state.
 */
package com.tortenia.sytg.view.sm.query;

import android.content.Context;
import android.view.View;

import com.tortenia.sytg.R;
import com.tortenia.sytg.view.base.BasePopupWindow;
import com.tortenia.sytg.widget.WheelDatePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerPopup extends BasePopupWindow {
    private WheelDatePicker datePicker;
    private final int layoutId = R.layout.simulation_market_query_datepicker_popup;
    private final Function2<Integer, Long, Unit> listener;
    /**
     * Starts at 0 until applySelection sets it, so a submit without a prior applySelection reports
     * type 0.
     */
    private int selectedType;

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    public DatePickerPopup(Context context, Function2<? super Integer, ? super Long, Unit> listener) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // The unchecked cast narrows the wildcard listener type; invocation only passes Integer
        // and Long values, so this holds.
        this.listener = (Function2<Integer, Long, Unit>) listener;
    }

    public static final WheelDatePicker getDatePicker(DatePickerPopup popup) {
        return popup.datePicker;
    }

    public static final Function2 getListener(DatePickerPopup popup) {
        return popup.listener;
    }

    public static final int getSelectedType(DatePickerPopup popup) {
        return popup.selectedType;
    }

    @Override
    protected void initContentView(View rootView) {
        Intrinsics.checkParameterIsNotNull(rootView, "rootView");
        // The later setTime and getTimeInMilliseconds calls depend on this lookup; they see null
        // until the content view is created.
        this.datePicker = (WheelDatePicker) rootView.findViewById(R.id.sm_query_datepicker_wdp);
        rootView.findViewById(R.id.sm_query_datepicker_tvCancel).setOnClickListener(new CancelDatePickerListener(this));
        rootView.findViewById(R.id.sm_query_datepicker_tvSubmit).setOnClickListener(new ConfirmDatePickerListener(this));
    }

    /**
     * If called before initContentView, only the type is stored and the time is ignored, because
     * the picker is still null. Calling it after show() presets both.
     */
    public final void applySelection(int selectedType, long current) {
        this.selectedType = selectedType;
        WheelDatePicker wheelDatePicker = this.datePicker;
        if (wheelDatePicker != null) {
            wheelDatePicker.setTime(current);
        }
    }

    /**
     * create() comes from BasePopupWindow. It is expected to inflate the layout and call
     * initContentView, and show() returns this so calls can be chained.
     */
    public DatePickerPopup show() {
        super.create();
        return this;
    }
}
