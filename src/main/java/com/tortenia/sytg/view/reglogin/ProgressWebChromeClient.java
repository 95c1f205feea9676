/*
 * Forwards web page loading progress to the agreement popup's circular progress bar. Each progress
 * callback from the WebView sets the bar to the new value, which WebChromeClient reports in the
 * range 0 to 100.
 */
package com.tortenia.sytg.view.reglogin;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressWebChromeClient extends WebChromeClient {
    final UserAgreementPopup dialog;

    ProgressWebChromeClient(UserAgreementPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Intrinsics.checkParameterIsNotNull(view, "view");

        CircleProgressBar progressBar = UserAgreementPopup.getProgressBar(dialog);

        Intrinsics.checkExpressionValueIsNotNull(progressBar, "cpb");

        progressBar.setProgress(newProgress);

    }

}
