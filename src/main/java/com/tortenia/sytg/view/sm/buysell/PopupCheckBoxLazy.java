/*
 * Finds the view with id sm_buy_rs_popup_cb in the popup's content view when invoked; the cast
 * assumes that view is a CheckBox, and the content view must already be set.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.widget.CheckBox;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PopupCheckBoxLazy extends Lambda<CheckBox> implements Function0<CheckBox> {
    final BuyRecommendStocksPopupWindow window;

    PopupCheckBoxLazy(BuyRecommendStocksPopupWindow buyRecommendStocksPopupWindow) {
        super(0);
        this.window = buyRecommendStocksPopupWindow;
    }

    @Override
    public final CheckBox invoke() {
        return (CheckBox) this.window.getContentView().findViewById(R.id.sm_buy_rs_popup_cb);
    }
}
