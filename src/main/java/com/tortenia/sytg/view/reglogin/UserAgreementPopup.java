/*
 * Shows the user agreement page in a WebView inside a popup with Cancel and Submit buttons. The
 * WebView, progress bar and both buttons are looked up lazily in the content view on first use, so
 * they are valid only after the base popup has inflated the layout named by getLayoutId.
 * initContentView applies the WebView settings, attaches the two web clients and sets the button
 * listeners. showAtCenter re-enables Submit and starts loading the agreement URL each time, before
 * the popup appears. AgreementWebViewClient toggles the progress bar through the static
 * getProgressBar accessor.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.view.base.BasePopupWindow;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class UserAgreementPopup extends BasePopupWindow {
    /**
     * Kotlin reflection descriptors for the four lazily delegated view properties, in the order
     * webView, cpb, tvCancel, tvSubmit.
     */
    static final KProperty[] delegateProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserAgreementPopup.class), "webView", "getWebView()Landroid/webkit/WebView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserAgreementPopup.class), "cpb", "getCpb()Lcom/lsjwzh/widget/materialloadingprogressbar/CircleProgressBar;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserAgreementPopup.class), "tvCancel", "getTvCancel()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserAgreementPopup.class), "tvSubmit", "getTvSubmit()Landroid/widget/TextView;"))};
    private final Context context;
    private final Function0<Unit> cancelListener;
    private final boolean cancelable;
    /**
     * Holds a color resource id, not an ARGB value; it is returned as-is by getBackgroundColor.
     */
    private final int dimColor;
    private final int layoutResId;
    /**
     * Each Lazy resolves its view on the first getValue and returns that same instance afterwards.
     */
    private final Lazy progressBarLazy;
    private final Lazy cancelTextViewLazy;
    private final Lazy submitTextViewLazy;
    private final Lazy webViewLazy;
    /**
     * Both web clients are created once per popup and reused by every initContentView call.
     */
    private final AgreementWebViewClient webViewClient;
    private final ProgressWebChromeClient webChromeClient;
    private final Function0<Unit> submitListener;

    public UserAgreementPopup(Context context, Function0<Unit> submitListener, Function0<Unit> cancelListener) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(submitListener, "submitListener");
        Intrinsics.checkParameterIsNotNull(cancelListener, "cancelListener");
        this.context = context;
        this.submitListener = submitListener;
        this.cancelListener = cancelListener;
        this.layoutResId = R.layout.reglogin_user_agreement_popup;
        this.cancelable = true;
        this.dimColor = R.color.blackAlpha60;
        // Only the initializers are created here; no view lookup happens until a getter first
        // reads one of these Lazy values.
        this.webViewLazy = LazyKt.lazy(new AgreementWebViewFinder(this));
        this.progressBarLazy = LazyKt.lazy(new ProgressBarProvider(this));
        this.cancelTextViewLazy = LazyKt.lazy(new CancelButtonProvider(this));
        this.submitTextViewLazy = LazyKt.lazy(new SubmitButtonProvider(this));
        this.webViewClient = new AgreementWebViewClient(this);
        this.webChromeClient = new ProgressWebChromeClient(this);
    }

    private final CircleProgressBar getCircleProgressBar() {
        Lazy lazy = this.progressBarLazy;
        return (CircleProgressBar) lazy.getValue();
    }

    private final TextView getTvCancel3() {
        Lazy lazy = this.cancelTextViewLazy;
        return (TextView) lazy.getValue();
    }

    private final TextView getTvSubmit3() {
        Lazy lazy = this.submitTextViewLazy;
        return (TextView) lazy.getValue();
    }

    private final WebView getWebView2() {
        Lazy lazy = this.webViewLazy;
        return (WebView) lazy.getValue();
    }

    @Override
    protected int getBackgroundColor() {
        return this.dimColor;
    }

    @Override
    protected int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    protected void initContentView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "rootView");
        // Sets the colors the loading bar uses from five color resources.
        getCircleProgressBar().setColorSchemeResources(R.color.mlpb_process_color_1, R.color.mlpb_process_color_2, R.color.mlpb_process_color_3, R.color.mlpb_process_color_4, R.color.mlpb_process_color_5);
        WebView webView = getWebView2();
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        WebSettings settings = webView.getSettings();
        // Mode 2 is WebSettings.LOAD_NO_CACHE, so every load fetches the agreement from the
        // network instead of the cache.
        settings.setCacheMode(2);
        // Lets the page read content and file resources; the next two settings also let file-URL
        // pages reach other files and any origin.
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        WebView webView2 = getWebView2();
        Intrinsics.checkExpressionValueIsNotNull(webView2, "webView");
        // The client must be attached before showAtCenter calls loadUrl, or the first load would
        // not toggle the progress bar.
        webView2.setWebViewClient(this.webViewClient);
        WebView webView3 = getWebView2();
        Intrinsics.checkExpressionValueIsNotNull(webView3, "webView");
        webView3.setWebChromeClient(this.webChromeClient);
        // New click listeners are created on each call, replacing any set earlier on the same
        // buttons.
        getTvCancel3().setOnClickListener(new CancelClickListener(this));
        getTvSubmit3().setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Returns the cancelable field as the full-height flag; the constructor always sets that field
     * to true.
     */
    @Override
    protected boolean isFullHeight() {
        return this.cancelable;
    }

    public final Function0<Unit> getCancelListener() {
        return this.cancelListener;
    }

    public final Function0<Unit> getSubmitListener() {
        return this.submitListener;
    }

    @Override
    public void showAtCenter(View view) {
        Intrinsics.checkParameterIsNotNull(view, "parent");
        TextView tvSubmit3 = getTvSubmit3();
        Intrinsics.checkExpressionValueIsNotNull(tvSubmit3, "tvSubmit");
        // Submit is enabled again on every show, whatever state an earlier showing left it in.
        tvSubmit3.setEnabled(true);
        // The URL is read from string resources on every show; with the cache disabled, this is a
        // fresh network load each time.
        getWebView2().loadUrl(this.context.getResources().getString(R.string.userAgreement_url));
        // The load is started before the base class shows the popup, so the progress bar may
        // already be visible when it appears.
        super.showAtCenter(view);
    }

    /**
     * A static bridge that lets AgreementWebViewClient reach the private lazy progress-bar getter
     * of the popup passed in.
     */
    public static final CircleProgressBar getProgressBar(UserAgreementPopup userAgreementPopup) {
        return userAgreementPopup.getCircleProgressBar();
    }
}
