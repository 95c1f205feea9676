/*
 * Closes the recommend-stocks popup on click. If the popup's check box is ticked, it then calls
 * RecommendStockPrefs.markShownToday with the window's context; an unticked box records nothing.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.view.View;
import android.widget.CheckBox;

import com.tortenia.sytg.RecommendStockPrefs;

import kotlin.jvm.internal.Intrinsics;

final class PopupDismissClickListener implements View.OnClickListener {
    final BuyRecommendStocksPopupWindow window;

    PopupDismissClickListener(BuyRecommendStocksPopupWindow buyRecommendStocksPopupWindow) {
        this.window = buyRecommendStocksPopupWindow;
    }

    @Override
    public final void onClick(View view) {
        this.window.dismiss();
        CheckBox cb = BuyRecommendStocksPopupWindow.peekCb(this.window);
        Intrinsics.checkExpressionValueIsNotNull(cb, "cb");
        if (cb.isChecked()) {
            RecommendStockPrefs.INSTANCE.markShownToday(BuyRecommendStocksPopupWindow.peekContext(this.window));
        }
    }
}
