/*
 * Lazy initializer that finds the man label in the popup's content view; the popup's lazy holder
 * runs it on first access and caches the view.
 */
package com.tortenia.sytg.view.config.userinfo;

import android.view.View;

import com.tortenia.sytg.R;

final class TvManFinder extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function0<View> {
    @Override
    public final View invoke() {
        return this.popup.getContentView().findViewById(R.id.gender_popup_tvMan);
    }

    TvManFinder(final GenderPopupWindow popup) {
        super(0);
        this.popup = popup;
    }

    final GenderPopupWindow popup;
}
