/*
 * Finds the captcha popup's input EditText by id in the popup's content view; a layout without
 * that id yields null.
 */
package com.tortenia.sytg.view.reglogin;

import android.widget.EditText;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CaptchaEditTextFinder extends Lambda<EditText> implements Function0<EditText> {
    final CaptchaPopup popup;

    CaptchaEditTextFinder(CaptchaPopup captchaPopup) {
        super(0);
        this.popup = captchaPopup;
    }

    @Override
    public final EditText invoke() {
        return (EditText) this.popup.getContentView().findViewById(R.id.reglogin_captcha_popup_etCaptcha);
    }
}
