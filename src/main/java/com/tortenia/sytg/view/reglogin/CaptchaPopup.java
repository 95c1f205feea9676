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
     * Entries in delegateProperties follow this field order: imageBuilder at 0, then etCaptcha,
     * ivProperFlag, ivCaptcha, tvCancel and tvSubmit at 1 to 5. Each getter reads its own index,
     * so reorder fields and array together.
     */
    private final d.g_2 imageBuilder$delegate = d.i_2.a(new CaptchaGeneratorFactory(this));
    
    /**
     * Not called in this class; package listeners reach it through refreshListenerOf.
     */
    private final d.f.a.a_2<d.x> refreshListener;
    
    private final d.f.a.l<String, d.x> submitListener;
    
    /**
     * Holds the last value passed to updateCaptcha, so getCaptchaCode matches the image that is
     * shown.
     */
    private String captchaCode = ""; // captcha string show in the image
    
    private final d.g_2 etCaptcha$delegate = d.i_2.a(new CaptchaEditTextFinder(this));
    
    private final d.g_2 ivProperFlag$delegate = d.i_2.a(new ProperFlagViewFinder(this));
    
    private final d.g_2 ivCaptcha$delegate = d.i_2.a(new CaptchaImageViewFinder(this));
    
    private final d.g_2 tvCancel$delegate = d.i_2.a(new CancelTextViewFinder(this));
    
    private final d.g_2 tvSubmit$delegate = d.i_2.a(new SubmitTextViewFinder(this));
    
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
        d.f.b.j.b(rootView, "rootView");
        // Views come from their getters, not from rootView; listeners are attached once, when the
        // content view is set up.
        getEtCaptcha().addTextChangedListener(new CaptchaTextWatcher(this));
        getIvCaptcha().setOnClickListener(new CaptchaClearClickListener(this));
        getTvCancel().setOnClickListener(new PopupDismissClickListener(this));
        getTvSubmit().setOnClickListener(new CaptchaSubmitClickListener(this));
    }
    
    // endregion contract
    
    // region functions refer to the captcha
    
    public final void updateCaptcha(String value) {
        d.f.b.j.b(value, "value");
        // Store the code first, then pass it to the builder. setCaptcha must run before
        // createBitmap, or the image shows the previous code.
        captchaCode = value;
        getImageBuilder().setCaptcha(value);
        getIvCaptcha().setImageBitmap(getImageBuilder().createBitmap());
    }
    
    public final String getCaptchaCode() {
        return captchaCode;
    }
    
    private final EditText getEtCaptcha() {
        d.g_2 etCaptcha = this.etCaptcha$delegate;
        d.k.l property = delegateProperties[1];
        return (EditText) etCaptcha.getValue();
    }
    
    private final ImageView getIvProperFlag() {
        d.g_2 iv = ivProperFlag$delegate;
        d.k.l property = delegateProperties[2];
        return (ImageView) iv.getValue();
    }
    
    private final ImageView getIvCaptcha() {
        d.g_2 ivCaptcha = this.ivCaptcha$delegate;
        d.k.l property = delegateProperties[3];
        return (ImageView) ivCaptcha.getValue();
    }
    
    private final CaptchaImageBuilder getImageBuilder() {
        d.g_2 imageBuilder = this.imageBuilder$delegate;
        d.k.l property = delegateProperties[0];
        return (CaptchaImageBuilder) imageBuilder.getValue();
    }
    
    private final TextView getTvCancel() {
        d.g_2 tvCancel = this.tvCancel$delegate;
        d.k.l property = delegateProperties[4];
        return (TextView) tvCancel.getValue();
    }
    
    private final TextView getTvSubmit() {
        d.g_2 tvSubmit = this.tvSubmit$delegate;
        d.k.l property = delegateProperties[5];
        return (TextView) tvSubmit.getValue();
    }
    
    // endregion members refer to the captcha code
    
    static final d.k.l[] delegateProperties = {d.f.b.x.a(new d.f.b.s(d.f.b.x.a(CaptchaPopup.class), "imageBuilder", "getImageBuilder()Lcom/tortenia/sytg/view/reglogin/CaptchaImageBuilder;")), d.f.b.x.a(new d.f.b.s(d.f.b.x.a(CaptchaPopup.class), "etCaptcha", "getEtCaptcha()Landroid/widget/EditText;")), d.f.b.x.a(new d.f.b.s(d.f.b.x.a(CaptchaPopup.class), "ivProperFlag", "getIvProperFlag()Landroid/widget/ImageView;")), d.f.b.x.a(new d.f.b.s(d.f.b.x.a(CaptchaPopup.class), "ivCaptcha", "getIvCaptcha()Landroid/widget/ImageView;")), d.f.b.x.a(new d.f.b.s(d.f.b.x.a(CaptchaPopup.class), "tvCancel", "getTvCancel()Landroid/widget/TextView;")), d.f.b.x.a(new d.f.b.s(d.f.b.x.a(CaptchaPopup.class), "tvSubmit", "getTvSubmit()Landroid/widget/TextView;"))};
    
    /**
     * Storing a consumer of "? super String" as a String consumer holds as long as it is only
     * given Strings.
     */
    public CaptchaPopup(Context context, d.f.a.a_2<d.x> refreshListener, d.f.a.l<? super String, d.x> submitListener) {
        super(context);
        d.f.b.j.b(context, "context");
        d.f.b.j.b(refreshListener, "refreshListener");
        d.f.b.j.b(submitListener, "submitListener");
        this.context = context;
        this.refreshListener = refreshListener;
        this.submitListener = (d.f.a.l<String, d.x>)submitListener;
    }
    
    /**
     * These static accessors let the listener classes in this package reach private members of the
     * popup.
     */
    public static final Context contextOf(CaptchaPopup captchaPopup) {
        return captchaPopup.context;
    }
    
    public static final ImageView ivProperFlagOf(CaptchaPopup captchaPopup) {
        return captchaPopup.getIvProperFlag();
}
    
    public static final d.f.a.a_2 refreshListenerOf(CaptchaPopup captchaPopup) {
        return captchaPopup.refreshListener;
    }
    
    public static final EditText etCaptchaOf(CaptchaPopup captchaPopup) {
        return captchaPopup.getEtCaptcha();
    }
    
    public static final d.f.a.l submitListenerOf(CaptchaPopup captchaPopup) {
        return captchaPopup.submitListener;
    }
}
