/*
 * Finds the captcha popup's cancel TextView by id in the popup's content view; a layout without
 * that id yields null.
 */
package com.tortenia.sytg.view.reglogin;

import android.widget.TextView;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelTextViewFinder extends Lambda<TextView> implements Function0<TextView> {
    final CaptchaPopup popup;

    CancelTextViewFinder(CaptchaPopup captchaPopup) {
        super(0);
        this.popup = captchaPopup;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.popup.getContentView().findViewById(R.id.reglogin_captcha_popup_tvCancel);
    }
}
