/*
 * A click listener that only dismisses the captcha popup it was built with.
 */
package com.tortenia.sytg.view.reglogin;

import android.view.View;

final class PopupDismissClickListener implements View.OnClickListener {
    final CaptchaPopup popup;

    PopupDismissClickListener(CaptchaPopup captchaPopup) {
        this.popup = captchaPopup;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
    }
}
