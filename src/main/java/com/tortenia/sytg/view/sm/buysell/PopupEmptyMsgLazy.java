/*
 * Finds the view with id com_listEmpty_tvMsg in the popup's content view when invoked, cast to
 * TextView; the content view must already be set, or the lookup cannot run.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.widget.TextView;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PopupEmptyMsgLazy extends Lambda<TextView> implements Function0<TextView> {
    final BuyRecommendStocksPopupWindow window;

    PopupEmptyMsgLazy(BuyRecommendStocksPopupWindow buyRecommendStocksPopupWindow) {
        super(0);
        this.window = buyRecommendStocksPopupWindow;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.window.getContentView().findViewById(R.id.com_listEmpty_tvMsg);
    }
}
