/*
 * Forgotten-password screen: the activity prefills the mobile field, lets the listeners request a
 * picture captcha and an SMS code, and holds what the presenter sends back. The presenter writes
 * the captcha into the popup with setCaptcha, the serial with setSerial and the code with
 * setVerifyCode. It drives the SMS helper's countdown through startCountdown and dismissProgress.
 * The user's captcha answer arrives through setCaptchaInput. The presenter is made with the
 * activity, while the popup and SMS helper are made on first use.
 */
package com.tortenia.sytg.view.reglogin.forgetpw;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.R;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;
import com.tortenia.sytg.view.base.SMSCodeReqHelper;
import com.tortenia.sytg.view.reglogin.CaptchaPopup;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Forgotten password: mobile number (from the login tab), picture captcha popup, SMS code of type 2;
 * "next" opens the password screen to set the new one (ForgetPwSubmitClickListener).
 */
public final class ForgetPWDActivity extends BaseTitleBarActivity implements ForgetPwView {
    public static final Companion Companion = new Companion();
    /**
     * Built with the activity as both arguments, so it exists from the start and onDestroy
     * releases it without a check.
     */
    private final ForgetPwPresenter presenter = new ForgetPwPresenter(this, this);
    private final Lazy mobileNoLazy = LazyKt.lazy(new MobileNoProvider(this));
    private final Lazy captchaPopupLazy = LazyKt.lazy(new ForgetPwPresenterProvider(this));
    private final Lazy smsHelperLazy = LazyKt.lazy(new ForgetPwSecondaryPresenterProvider(this));
    private EditText etMobile;
    private EditText etVCode;
    private TextView tvReqVCode;
    /** the picture captcha the user typed in the popup */
    private String captchaInput = "";
    /**
     * The serial the presenter sets through setSerial; it stays empty until then.
     */
    private String serial = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.reglogin_forgetpw_activity;
    }

    @Override
    protected boolean isInCloseChain() {
        return true;
    }

    @Override
    protected boolean isStatusBarLightMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.forget_title);
        etMobile = findViewById(R.id.forget_etMobile);
        etVCode = findViewById(R.id.forget_etSmsCode);
        tvReqVCode = findViewById(R.id.forget_tvReqCode);
        // The mobileNoLazy value is computed here, on its first use, and shown in the field.
        etMobile.setText((String) mobileNoLazy.getValue());
        tvReqVCode.setOnClickListener(new ForgetPwNextClickListener(this));
        findViewById(R.id.forget_btnNext).setOnClickListener(new ForgetPwSubmitClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The SMS helper is stopped only if it was made, so closing the screen never creates it
        // just to stop it.
        if (smsHelperLazy.isInitialized()) {
            ((SMSCodeReqHelper) smsHelperLazy.getValue()).onStop();
        }
        presenter.releaseCallbacks();
    }

    @Override
    public String getMobileNo() {
        return etMobile.getText().toString().trim();
    }

    public final String getSmsCode() {
        return etVCode.getText().toString().trim();
    }

    @Override
    public String getCaptchaInput() {
        return captchaInput;
    }

    public final void setCaptchaInput(String captchaInput) {
        this.captchaInput = captchaInput;
    }

    public final String getSerial() {
        return serial;
    }

    @Override
    public void setSerial(String serial) {
        this.serial = serial;
    }

    /** The captcha the server sent: drawn in the popup. */
    @Override
    public void setCaptcha(String captcha) {
        getCaptchaPopup(this).updateCaptcha(captcha);
    }

    @Override
    public void setVerifyCode(String code) {
        etVCode.setText(code);
    }

    @Override
    public void startCountdown() {
        ((SMSCodeReqHelper) smsHelperLazy.getValue()).startReqVCode();
    }

    /** The code request failed: the request view can be used again. */
    @Override
    public void dismissProgress() {
        ((SMSCodeReqHelper) smsHelperLazy.getValue()).onReqVCodeFailed();
    }

    /**
     * Static accessors for the listener classes, which hold only the activity.
     */
    public static final ForgetPwPresenter getPresenter(ForgetPWDActivity activity) {
        return activity.presenter;
    }

    public static final CaptchaPopup getCaptchaPopup(ForgetPWDActivity activity) {
        return (CaptchaPopup) activity.captchaPopupLazy.getValue();
    }

    public static final EditText getVCodeInput(ForgetPWDActivity activity) {
        return activity.etVCode;
    }

    public static final TextView getReqVCodeView(ForgetPWDActivity activity) {
        return activity.tvReqVCode;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Starts the screen with the number under the extra "MOBILE_NO".
         */
        public final void start(FragmentActivity activity, String mobileNo) {
            activity.startActivity(new Intent(activity, ForgetPWDActivity.class).putExtra("MOBILE_NO", mobileNo));
        }
    }
}
