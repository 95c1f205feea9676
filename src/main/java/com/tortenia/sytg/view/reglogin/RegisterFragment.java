/*
 * Registration tab: the fragment owns the inputs and the state that the register flow passes
 * between its steps, and the presenter and listeners drive it through RegisterView and the static
 * accessors. The presenter shows the picture captcha in the popup through setCaptcha, stores the
 * serial it gets with setSerial, and fills or focuses the SMS field. The popup writes the user's
 * answer back with setCaptchaCode, and getCaptcha returns it. The registered flag is kept for the
 * listeners to read through isRegistered. The presenter, popups, SMS helper and view model are
 * made on first use and released with the view.
 */
package com.tortenia.sytg.view.reglogin;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.view.base.SMSCodeReqHelper;
import com.tortenia.sytg.widget.LazyFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Tab 0 of RegLoginActivity (new user): mobile number, picture captcha popup, SMS code with its
 * countdown, user agreement; "next" opens the password screen (NextStepClickListener).
 */
public final class RegisterFragment extends LazyFragment implements RegisterView {
    /**
     * Each provider gets this fragment and runs on the first getValue; onDestroyView checks
     * isInitialized on two of them so that it does not create them there.
     */
    private final Lazy presenterLazy = LazyKt.lazy(new CaptchaPresenterProvider(this));
    private final Lazy captchaPopupLazy = LazyKt.lazy(new CaptchaDialogProvider(this));
    private final Lazy agreementPopupLazy = LazyKt.lazy(new AgreementDialogProvider(this));
    private final Lazy smsCodeHelperLazy = LazyKt.lazy(new SmsCodeViewProvider(this));
    private final Lazy viewModelLazy = LazyKt.lazy(new RegisterViewModelFactory(this));
    private EditText etMobile;
    private EditText etSmsCode;
    private TextView tvReqCode;
    private TextView tvAgreement;
    private CheckBox cbAgreement;
    /** the picture captcha the user typed in the popup */
    private String captchaCode = "";
    /**
     * The serial the presenter hands over with setSerial; it stays empty until then and is read
     * back by getSerial.
     */
    private String serial = "";
    /**
     * Set only through setRegistered, and false until the presenter reports.
     */
    private boolean registered;

    @Override
    protected String getFlag() {
        return "RegisterFragment";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.reglogin_register_fragment;
    }

    @Override
    protected boolean isLogHelper() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are looked up here; every getter and accessor that touches them needs
        // onViewCreated to have run.
        etMobile = view.findViewById(R.id.reg_etMobile);
        etSmsCode = view.findViewById(R.id.reg_etSmsCode);
        tvReqCode = view.findViewById(R.id.reg_tvReqCode);
        tvAgreement = view.findViewById(R.id.reg_tvAgreement);
        cbAgreement = view.findViewById(R.id.reg_cbAgreement);
        etMobile.addTextChangedListener(new PhoneTextWatcher(this));
        tvReqCode.setOnClickListener(new SendSmsClickListener(this));
        tvAgreement.setOnClickListener(new ResetClickListener(this));
        view.findViewById(R.id.reg_btnNext).setOnClickListener(new NextStepClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The SMS helper is stopped before the presenter releases its callbacks, and each step
        // runs only if that object was ever made, so leaving the tab does not create them.
        if (smsCodeHelperLazy.isInitialized()) {
            getSmsCodeHelper(this).onStop();
        }
        if (presenterLazy.isInitialized()) {
            getPresenter(this).releaseCallbacks();
        }
    }

    /**
     * The text is trimmed, so a field holding only spaces gives an empty string.
     */
    @Override
    public String getMobile() {
        return etMobile.getText().toString().trim();
    }

    public final String getSmsCode() {
        return etSmsCode.getText().toString().trim();
    }

    public final String getSerial() {
        return serial;
    }

    public final boolean isRegistered() {
        return registered;
    }

    public final void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    @Override
    public String getCaptcha() {
        return captchaCode;
    }

    /** The captcha the server sent: drawn in the popup. */
    @Override
    public void setCaptcha(String captcha) {
        // Reading getCaptchaPopup here creates the popup if it does not exist yet.
        getCaptchaPopup(this).updateCaptcha(captcha);
    }

    @Override
    public void setSerial(String serial) {
        this.serial = serial;
    }

    @Override
    public void setSmsCode(String smsCode) {
        etSmsCode.setText(smsCode);
    }

    @Override
    public void setRegistered(boolean isRegistered) {
        this.registered = isRegistered;
    }

    /** The code has come: the user goes on in the SMS code field. */
    @Override
    public void submit() {
        etSmsCode.requestFocus();
    }

    /** The code request failed: the countdown stops and the request view can be used again. */
    @Override
    public void onReqVCodeFailed() {
        getSmsCodeHelper(this).onReqVCodeFailed();
    }

    /**
     * Static accessors for the listeners and providers of this package; the Lazy-backed ones
     * create their object on the first call, and the view ones return null before onViewCreated.
     */
    public static final CaptchaPresenter getPresenter(RegisterFragment fragment) {
        return (CaptchaPresenter) fragment.presenterLazy.getValue();
    }

    public static final CaptchaPopup getCaptchaPopup(RegisterFragment fragment) {
        return (CaptchaPopup) fragment.captchaPopupLazy.getValue();
    }

    public static final UserAgreementPopup getAgreementPopup(RegisterFragment fragment) {
        return (UserAgreementPopup) fragment.agreementPopupLazy.getValue();
    }

    public static final SMSCodeReqHelper getSmsCodeHelper(RegisterFragment fragment) {
        return (SMSCodeReqHelper) fragment.smsCodeHelperLazy.getValue();
    }

    public static final RegLoginViewModel getViewModel(RegisterFragment fragment) {
        return (RegLoginViewModel) fragment.viewModelLazy.getValue();
    }

    public static final EditText getMobileInput(RegisterFragment fragment) {
        return fragment.etMobile;
    }

    public static final EditText getSmsCodeInput(RegisterFragment fragment) {
        return fragment.etSmsCode;
    }

    public static final TextView getReqCodeView(RegisterFragment fragment) {
        return fragment.tvReqCode;
    }

    public static final View getAgreementView(RegisterFragment fragment) {
        return fragment.tvAgreement;
    }

    public static final CheckBox getAgreementCheckBox(RegisterFragment fragment) {
        return fragment.cbAgreement;
    }
}
