package com.tortenia.sytg.view.config.userinfo;

import android.widget.TextView;

import com.tortenia.sytg.R;

final class TvWomanFinder extends d.f.b.k<TextView> implements d.f.a.a_2<TextView> {
    /**
     * The view under this id must be a TextView, or the cast fails.
     */
    @Override
    public final TextView b() {
        return (TextView)this.popup.getContentView().findViewById(R.id.gender_popup_tvWoman);
    }

    TvWomanFinder(final GenderPopupWindow popup) {
        super(0);
        this.popup = popup;
    }

    final GenderPopupWindow popup;
}
