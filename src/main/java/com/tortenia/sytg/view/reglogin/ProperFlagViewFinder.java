/*
 * Finds the captcha popup's proper-flag ImageView by id in the popup's content view; a layout
 * without that id yields null.
 */
package com.tortenia.sytg.view.reglogin;

import android.widget.ImageView;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProperFlagViewFinder extends Lambda<ImageView> implements Function0<ImageView> {
    final CaptchaPopup popup;

    ProperFlagViewFinder(CaptchaPopup captchaPopup) {
        super(0);
        this.popup = captchaPopup;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView) this.popup.getContentView().findViewById(R.id.reglogin_captcha_popup_ivProperFlag);
    }
}
