/*
 * Full-height popup window in which the user types the code drawn in a captcha image. The base
 * popup gets its layout, height and background from the overridden getters. initContentView wires
 * the text field, the image and the cancel and submit views to listener classes in this package.
 * updateCaptcha is the entry point for a new code: it stores the text and redraws the image. Views
 * and the image generator are built lazily on first access. The static accessors at the bottom let
 * the listener classes reach the private listeners, context and views.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.view.base.BasePopupWindow;

/**
 * input captcha to submit
 */
public final class CaptchaPopup extends BasePopupWindow {
    
    // region views
    
    private final Context context;
    
    /**
     * Image generator, created by CaptchaGeneratorFactory the first time getImageBuilder is
     * called.
     */
    private final kotlin.Lazy imageBuilder$delegate = kotlin.LazyKt.lazy(new CaptchaGeneratorFactory(this));
    
    /**
     * No-argument callback supplied by the creator of the popup; listener classes reach it through
     * refreshListenerOf.
     */
    private final kotlin.jvm.functions.Function0<kotlin.Unit> refreshListener;
    
    /**
     * Callback that receives a String; listener classes reach it through submitListenerOf.
     */
    private final kotlin.jvm.functions.Function1<String, kotlin.Unit> submitListener;
    
    private String captchaCode = ""; // captcha string show in the image
    
    /**
     * Each of these views is looked up by its finder class only when its getter first runs, and
     * the Lazy then keeps the result.
     */
    private final kotlin.Lazy etCaptcha$delegate = kotlin.LazyKt.lazy(new CaptchaEditTextFinder(this));
    
    private final kotlin.Lazy ivProperFlag$delegate = kotlin.LazyKt.lazy(new ProperFlagViewFinder(this));
    
    private final kotlin.Lazy ivCaptcha$delegate = kotlin.LazyKt.lazy(new CaptchaImageViewFinder(this));
    
    private final kotlin.Lazy tvCancel$delegate = kotlin.LazyKt.lazy(new CancelTextViewFinder(this));
    
    private final kotlin.Lazy tvSubmit$delegate = kotlin.LazyKt.lazy(new SubmitTextViewFinder(this));
    
    // endregion views
    
    // region contract of base class
    
    /**
     * root view
     */
    @Override
    protected int getLayoutId() {
        return layoutRes;
    }
    
    private final int layoutRes = R.layout.reglogin_captcha_popup;
    
    @Override
    protected boolean isFullHeight() {
        return fullScreen;
    }
    
    /**
     * Returned by isFullHeight, so the popup asks the base window for full height.
     */
    private final boolean fullScreen = true;
    
    /**
     * background color
     */
    @Override
    protected int getBackgroundColor() {
        return backgroundColorRes;
    }
    
    /**
     * background color of popup window
     */
    private final int backgroundColorRes = R.color.blackAlpha60;
    
    @Override
    protected void initContentView(View rootView) {
        // Registers a text watcher on the input and click listeners on the captcha image, cancel
        // and submit views. These getter calls also resolve any lazy view that has not been
        // touched yet.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(rootView, "rootView");
        getEtCaptcha().addTextChangedListener(new CaptchaTextWatcher(this));
        getIvCaptcha().setOnClickListener(new CaptchaClearClickListener(this));
        getTvCancel().setOnClickListener(new PopupDismissClickListener(this));
        getTvSubmit().setOnClickListener(new CaptchaSubmitClickListener(this));
    }
    
    // endregion contract
    
    // region functions refer to the captcha
    
    public final void updateCaptcha(String value) {
        // The code is stored before the image is drawn. setCaptcha runs before createBitmap, so
        // the bitmap shows the new value rather than the previous one.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, "value");
        captchaCode = value;
        getImageBuilder().setCaptcha(value);
        getIvCaptcha().setImageBitmap(getImageBuilder().createBitmap());
    }
    
    /**
     * Returns the text last passed to updateCaptcha, or the field's initial value if it was never
     * called.
     */
    public final String getCaptchaCode() {
        return captchaCode;
    }
    
    /**
     * Each private getter below reads its Lazy, which creates the object on first use, and casts
     * the result to the concrete type.
     */
    private final EditText getEtCaptcha() {
        kotlin.Lazy etCaptcha = this.etCaptcha$delegate;
        return (EditText) etCaptcha.getValue();
    }
    
    private final ImageView getIvProperFlag() {
        kotlin.Lazy iv = ivProperFlag$delegate;
        return (ImageView) iv.getValue();
    }
    
    private final ImageView getIvCaptcha() {
        kotlin.Lazy ivCaptcha = this.ivCaptcha$delegate;
        return (ImageView) ivCaptcha.getValue();
    }
    
    private final CaptchaImageGenerator getImageBuilder() {
        kotlin.Lazy imageBuilder = this.imageBuilder$delegate;
        return (CaptchaImageGenerator) imageBuilder.getValue();
    }
    
    private final TextView getTvCancel() {
        kotlin.Lazy tvCancel = this.tvCancel$delegate;
        return (TextView) tvCancel.getValue();
    }
    
    private final TextView getTvSubmit() {
        kotlin.Lazy tvSubmit = this.tvSubmit$delegate;
        return (TextView) tvSubmit.getValue();
    }
    
    // endregion members refer to the captcha code
    
    static final kotlin.reflect.KProperty[] delegateProperties = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CaptchaPopup.class), "imageBuilder", "getImageBuilder()Lcom/tortenia/sytg/view/reglogin/CaptchaImageBuilder;")), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CaptchaPopup.class), "etCaptcha", "getEtCaptcha()Landroid/widget/EditText;")), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CaptchaPopup.class), "ivProperFlag", "getIvProperFlag()Landroid/widget/ImageView;")), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CaptchaPopup.class), "ivCaptcha", "getIvCaptcha()Landroid/widget/ImageView;")), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CaptchaPopup.class), "tvCancel", "getTvCancel()Landroid/widget/TextView;")), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CaptchaPopup.class), "tvSubmit", "getTvSubmit()Landroid/widget/TextView;"))};
    
    /**
     * All three arguments must be non-null, or the checks throw before the context and listeners
     * are stored. The submit callback's parameter type is narrowed from a wildcard to String for
     * storage. Any function that accepts a supertype of String also accepts a String.
     */
    public CaptchaPopup(Context context, kotlin.jvm.functions.Function0<kotlin.Unit> refreshListener, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> submitListener) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(refreshListener, "refreshListener");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(submitListener, "submitListener");
        this.context = context;
        this.refreshListener = refreshListener;
        this.submitListener = (kotlin.jvm.functions.Function1<String, kotlin.Unit>)submitListener;
    }
    
    /**
     * These static accessors let the listener classes in this package reach private members
     * without widening their visibility.
     */
    public static final Context contextOf(CaptchaPopup captchaPopup) {
        return captchaPopup.context;
    }
    
    public static final ImageView ivProperFlagOf(CaptchaPopup captchaPopup) {
        return captchaPopup.getIvProperFlag();
}
    
    public static final kotlin.jvm.functions.Function0 refreshListenerOf(CaptchaPopup captchaPopup) {
        return captchaPopup.refreshListener;
    }
    
    public static final EditText etCaptchaOf(CaptchaPopup captchaPopup) {
        return captchaPopup.getEtCaptcha();
    }
    
    public static final kotlin.jvm.functions.Function1 submitListenerOf(CaptchaPopup captchaPopup) {
        return captchaPopup.submitListener;
    }
}
