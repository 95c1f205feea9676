/*
 * Zero-argument function that finds the volume TextView in the hint popup's content view.
 * TradeHintPopup keeps it in a lazy value, so the lookup runs once, the first time setVolume is
 * called.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.view.View;
import android.widget.TextView;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VolumeViewProvider extends Lambda<TextView>
        implements Function0<TextView> {
    final TradeHintPopup popup;

    VolumeViewProvider(TradeHintPopup popup) {
        super(0);
        this.popup = popup;
    }

    @Override
    public final TextView invoke() {
        View contentView = this.popup.getContentView();
        return (TextView)contentView.findViewById(R.id.sm_buysell_popup_hint_tvVolume);
    }
}
