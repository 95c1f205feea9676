/*
 * Keeps the user-agreement popup's circular progress bar in step with page loading in its WebView:
 * shown when a page starts loading and hidden when it finishes. The error callbacks check that
 * their arguments are non-null and then defer to the default WebViewClient handling, so load
 * errors do not change the progress bar state.
 */
package com.tortenia.sytg.view.reglogin;

import android.view.View;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementWebViewClient extends WebViewClient {
    final UserAgreementPopup popup;

    AgreementWebViewClient(UserAgreementPopup userAgreementPopup) {
        this.popup = userAgreementPopup;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // The bar is reached through the popup's static accessor, which reads its lazily found
        // view, so the popup's content view must already hold the progress bar.
        CircleProgressBar progressBar = UserAgreementPopup.getProgressBar(this.popup);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "cpb");
        // INVISIBLE rather than GONE keeps the bar's layout space, so surrounding views do not
        // shift after each load.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // Runs for each new page load, including redirects, so the bar reappears on every
        // navigation.
        CircleProgressBar progressBar = UserAgreementPopup.getProgressBar(this.popup);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "cpb");
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // The Kotlin null checks throw if the WebView passes a null argument, before the default
        // handler runs.
        Intrinsics.checkParameterIsNotNull(webView, "view");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(failingUrl, "failingUrl");
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkParameterIsNotNull(webView, "view");
        Intrinsics.checkParameterIsNotNull(webResourceRequest, "request");
        Intrinsics.checkParameterIsNotNull(webResourceError, "error");
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    /**
     * TargetApi only silences lint for the API 21 request and response types; it does not stop the
     * call on older devices.
     */
    @Override
    @TargetApi(21)
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        Intrinsics.checkParameterIsNotNull(webView, "view");
        Intrinsics.checkParameterIsNotNull(webResourceRequest, "request");
        Intrinsics.checkParameterIsNotNull(webResourceResponse, "errorResponse");
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        if (404 != webResourceResponse.getStatusCode()) {
        }
    }
}
