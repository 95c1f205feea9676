/*
 * On click, runs the captcha popup's refresh listener and then empties the captcha input field, so
 * the field starts blank after each refresh.
 */
package com.tortenia.sytg.view.reglogin;

import android.view.View;

final class CaptchaClearClickListener implements View.OnClickListener {
    final CaptchaPopup popup;

    CaptchaClearClickListener(CaptchaPopup captchaPopup) {
        this.popup = captchaPopup;
    }

    @Override
    public final void onClick(View view) {
        CaptchaPopup.refreshListenerOf(this.popup).invoke();
        CaptchaPopup.etCaptchaOf(this.popup).setText("");
    }
}
