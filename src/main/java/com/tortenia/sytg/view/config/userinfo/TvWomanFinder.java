/*
 * Lazy initializer that returns the woman label from the popup's content view as a TextView. The
 * cast throws if that id belongs to a view of another type.
 */
package com.tortenia.sytg.view.config.userinfo;

import android.widget.TextView;

import com.tortenia.sytg.R;

final class TvWomanFinder extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    @Override
    public final TextView invoke() {
        return (TextView)this.popup.getContentView().findViewById(R.id.gender_popup_tvWoman);
    }

    TvWomanFinder(final GenderPopupWindow popup) {
        super(0);
        this.popup = popup;
    }

    final GenderPopupWindow popup;
}
