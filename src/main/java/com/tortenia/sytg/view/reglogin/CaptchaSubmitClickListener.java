/*
 * Handles the captcha submit button by comparing the typed text with the popup's current code. On
 * a mismatch, it shows a toast and leaves the popup open. On a match, it dismisses the popup and
 * passes the typed text to the popup's submit listener.
 */
package com.tortenia.sytg.view.reglogin;

import android.view.View;
import android.widget.EditText;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.ToastUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class CaptchaSubmitClickListener implements View.OnClickListener {
    final CaptchaPopup popup;

    CaptchaSubmitClickListener(CaptchaPopup captchaPopup) {
        this.popup = captchaPopup;
    }

    @Override
    public final void onClick(View view) {
        EditText etCaptcha = CaptchaPopup.etCaptchaOf(this.popup);
        Intrinsics.checkExpressionValueIsNotNull(etCaptcha, "etCaptcha");
        // The comparison is exact and case-sensitive: "ab12" does not match "AB12", and
        // surrounding spaces also cause a mismatch.
        if (!Intrinsics.areEqual(etCaptcha.getText().toString(), this.popup.getCaptchaCode())) {
            ToastUtils.toast(CaptchaPopup.contextOf(this.popup), R.string.reglogin_captcha_hint2, 0);
            return;
        }
        // The popup is dismissed before the listener runs, so whatever the listener shows next is
        // not covered by this popup.
        this.popup.dismiss();
        Function1 submitListener = CaptchaPopup.submitListenerOf(this.popup);
        EditText etCaptcha2 = CaptchaPopup.etCaptchaOf(this.popup);
        Intrinsics.checkExpressionValueIsNotNull(etCaptcha2, "etCaptcha");
        submitListener.invoke(etCaptcha2.getText().toString());
    }
}
