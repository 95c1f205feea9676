/*
 * Re-checks the captcha field after each edit. The popup's proper-flag image is set to level 2
 * when the text equals the current code exactly, and to level 1 for any other text, including a
 * partial entry.
 */
package com.tortenia.sytg.view.reglogin;

import android.text.Editable;

import com.tortenia.sytg.view.base.SimpleTextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class CaptchaTextWatcher extends SimpleTextWatcher {
    final CaptchaPopup popup;

    CaptchaTextWatcher(CaptchaPopup captchaPopup) {
        this.popup = captchaPopup;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkParameterIsNotNull(editable, "s");
        if (Intrinsics.areEqual(editable.toString(), this.popup.getCaptchaCode())) {
            CaptchaPopup.ivProperFlagOf(this.popup).setImageLevel(2);
        } else {
            CaptchaPopup.ivProperFlagOf(this.popup).setImageLevel(1);
        }
    }
}
