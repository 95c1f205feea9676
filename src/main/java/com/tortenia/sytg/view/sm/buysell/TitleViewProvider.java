/*
 * Zero-argument function that finds the title TextView in the result popup's content view. The
 * popup holds it lazily and sets its text in showResult.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.widget.TextView;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TitleViewProvider extends Lambda<TextView>
        implements Function0<TextView> {
    final TradeResultPopup popup;

    TitleViewProvider(TradeResultPopup popup) {
        super(0);
        this.popup = popup;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.popup.getContentView().findViewById(R.id.sm_buysell_popup_confirm_tvTitle);
    }
}
