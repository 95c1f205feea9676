/*
 * A full-height popup that shows one message string and closes from its confirm button. On the
 * first setMessage, the message view is looked up lazily from the content view, so the content
 * view must already be built. show() runs the base create() and returns the dialog for chaining.
 */
package com.tortenia.sytg.view.sm.withdrawal;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.tortenia.sytg.R;
import com.tortenia.sytg.view.base.BasePopupWindow;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MessageDialog extends BasePopupWindow {

    public final void setMessage(@StringRes int msgRes) {
        // Takes a string resource id, not literal text.
        this.getMessageView().setText(msgRes);
    }

    @Override
    protected int getBackgroundColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.blackAlpha60;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.simulation_market_withdrawal_popup_2;
    }

    @Override
    protected void initContentView(View rootView) {
        ((TextView) rootView.findViewById(R.id.sm_withdrawal_popup1_tvSubmit)).setOnClickListener(new DialogSubmitListener(this));
    }

    private TextView getMessageView() {
        return (TextView) messageLazy.getValue();
    }

    /**
     * Holds one reflective reference to the tvMsg property; in the code here it is read only by
     * DialogFactory.
     */
    static final KProperty[] delegates;

    /**
     * Kotlin's lazy resolves the view once, on the first getValue, and reuses it after that.
     */
    private final Lazy messageLazy = LazyKt.lazy(new MessageViewFactory(this));

    public MessageDialog show() {
        super.create();
        return this;
    }

    @Override
    protected boolean isFullHeight() {
        return true;
    }

    static {
        delegates = new KProperty[]{
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MessageDialog.class), "tvMsg", "getTvMsg()Landroid/widget/TextView;"))
        };
    }

    public MessageDialog(Context context) {
        super(context);
    }
}
