/*
 * Finds the popup's WebView by id in its content view. UserAgreementPopup uses it as a lazy
 * initializer, so the lookup runs once, on first access.
 */
package com.tortenia.sytg.view.reglogin;

import android.webkit.WebView;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AgreementWebViewFinder extends Lambda<WebView> implements Function0<WebView> {
    final UserAgreementPopup popup;

    AgreementWebViewFinder(UserAgreementPopup userAgreementPopup) {
        super(0);
        this.popup = userAgreementPopup;
    }

    @Override
    public final WebView invoke() {
        return (WebView) this.popup.getContentView().findViewById(R.id.reglogin_ua_popup_webview);
    }
}
