/*
 * Login tab: the fragment finds the mobile, password and agreement views when its view is made and
 * gives each listener a reference to itself. Those listeners reach the presenter, agreement popup,
 * view model and views through the static accessors below. The presenter reads the trimmed mobile
 * number and password through the LoginView methods and answers with onLoginSuccess. The
 * presenter, popup and view model are made only on first use, and the presenter's callbacks are
 * released when the view is destroyed.
 */
package com.tortenia.sytg.view.reglogin;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tortenia.sytg.ActivityChain;
import com.tortenia.sytg.R;
import com.tortenia.sytg.view.main.MainActivity;
import com.tortenia.sytg.widget.LazyFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Tab 1 of RegLoginActivity: mobile number, password and the user agreement (LoginClickListener
 * checks them), "forgot password" opens ForgetPWDActivity.
 */
public final class LoginFragment extends LazyFragment implements LoginView {
    /**
     * Each Lazy runs its factory on the first getValue and keeps the result; the factories get
     * this fragment, so the objects can only be made once it exists.
     */
    private final Lazy presenterLazy = LazyKt.lazy(new PresenterFactory(this));
    private final Lazy agreementPopupLazy = LazyKt.lazy(new AgreementPopupFactory(this));
    private final Lazy viewModelLazy = LazyKt.lazy(new RegLoginViewModelFactory(this));
    private EditText etMobile;
    private EditText etPassword;
    private CheckBox cbAgreement;

    @Override
    protected String getFlag() {
        return "LoginFragment";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.reglogin_login_fragment;
    }

    @Override
    protected boolean isLogHelper() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are found here, so the getters and accessors below return null until
        // onViewCreated has run.
        etMobile = view.findViewById(R.id.login_etMobile);
        etPassword = view.findViewById(R.id.login_etPWD);
        cbAgreement = view.findViewById(R.id.login_cbAgreement);
        etMobile.addTextChangedListener(new LoginPhoneTextWatcher(this));
        view.findViewById(R.id.login_tvAgreement).setOnClickListener(new AgreementClickListener(this));
        view.findViewById(R.id.login_btnLogin).setOnClickListener(new LoginClickListener(this));
        view.findViewById(R.id.login_tvForgetPWD).setOnClickListener(new ForgetPwdClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // isInitialized is checked first so that a presenter never used is not built only to be
        // released.
        if (presenterLazy.isInitialized()) {
            presenterOf(this).releaseCallbacks();
        }
    }

    /**
     * Surrounding spaces are dropped, so a field holding " 138 " reaches the presenter as "138".
     */
    @Override
    public String getMobile() {
        return etMobile.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString().trim();
    }

    /** The account is stored already: the main screen is told and the login screens close. */
    @Override
    public void onLoginSuccess() {
        MainActivity.notifyLoginSuccess();
        ActivityChain.INSTANCE.closeAll();
    }

    /**
     * Static accessors for the listener classes of this package, which hold only the fragment;
     * each Lazy-backed one makes its object on the first call.
     */
    public static final LoginPresenter presenterOf(LoginFragment fragment) {
        return (LoginPresenter) fragment.presenterLazy.getValue();
    }

    public static final UserAgreementPopup agreementPopupOf(LoginFragment fragment) {
        return (UserAgreementPopup) fragment.agreementPopupLazy.getValue();
    }

    public static final RegLoginViewModel viewModelOf(LoginFragment fragment) {
        return (RegLoginViewModel) fragment.viewModelLazy.getValue();
    }

    public static final EditText etMobileOf(LoginFragment fragment) {
        return fragment.etMobile;
    }

    public static final EditText etPasswordOf(LoginFragment fragment) {
        return fragment.etPassword;
    }

    public static final CheckBox cbAgreementOf(LoginFragment fragment) {
        return fragment.cbAgreement;
    }

    public static final View rootViewOf(LoginFragment fragment) {
        return fragment.getView();
    }
}
