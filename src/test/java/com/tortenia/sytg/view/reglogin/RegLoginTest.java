/*
 * Drives the register and login tabs of RegLoginActivity, the forgotten-password screen and the
 * password screen through their views, then checks the outcome twice: on the device through
 * AccountStore, and on the server through direct ApiRepository calls. Screens are opened with
 * TestBackend.open. The screen a click starts is taken from Robolectric's queue of started intents
 * by next, so each test runs on the Intent extras the app itself sent. Server replies arrive
 * asynchronously, so every check of something the server sends goes through waitFor instead of
 * asserting at once.
 */
package com.tortenia.sytg.view.reglogin;

import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.R;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.ApiException;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespVCode;
import com.tortenia.sytg.view.main.MainActivity;
import com.tortenia.sytg.view.reglogin.forgetpw.ForgetPWDActivity;
import com.tortenia.sytg.view.reglogin.pwd.RegLoginPWDActivity;
import com.tortenia.sytg.widget.utils.v4.FragmentPagerItemAdapter;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Register, log in and the forgotten password through RegLoginActivity's two tabs, the captcha and
 * agreement popups, ForgetPWDActivity and RegLoginPWDActivity, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class RegLoginTest {
    /**
     * Static, so it keeps counting across the separate test instances JUnit makes; newMobile
     * increments it before use, so the first number ends in 0001.
     */
    private static int numbers;
    /**
     * The Robolectric application, used both as the Context for AccountStore and for reading the
     * string resources that toasts are compared against.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so every test starts from the same backend and stored-account state.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // Stores user id 0; the tests treat a nonzero id from getUserId as proof that a login or
        // registration went through, so this must come first.
        AccountStore.INSTANCE.saveUserInfo(context, 0, "");
    }

    /**
     * Pairs with TestBackend.start in setUp.
     */
    @After
    public void tearDown() {
        TestBackend.closeAll();
    }

    @Test
    public void registerWithCaptchaSmsCodeAgreementAndPassword() {
        // Puts the main screen on its home tab first, so that finding it on item 2 later shows
        // that the registration moved it there.
        MainActivity.companion.openHomeTab();
        RegisterFragment reg = registerTab();
        String mobile = newMobile();
        type(reg, R.id.reg_etMobile, mobile);
        CaptchaPopup captcha = RegisterFragment.getCaptchaPopup(reg);
        // Requesting the SMS code first opens the captcha popup; typeCaptcha solves it, and only
        // then is the code request sent.
        typeCaptcha(reg.getView(), R.id.reg_tvReqCode, captcha);
        // the code comes in the reply (no SMS); the button counts down meanwhile
        waitFor(() -> text(reg.getView(), R.id.reg_etSmsCode).length() == 6);
        TextView reqCode = reg.getView().findViewById(R.id.reg_tvReqCode);
        // While the countdown runs, the request button is disabled, so the code cannot be asked
        // for twice.
        assertFalse(reqCode.isEnabled());
        assertTrue(reqCode.getText().toString().endsWith("秒后重发"));

        // Tapping the agreement text opens the agreement popup; its submit button ticks the
        // checkbox, so the agreement is accepted without touching the checkbox directly.
        reg.getView().findViewById(R.id.reg_tvAgreement).performClick();
        UserAgreementPopup agreement = RegisterFragment.getAgreementPopup(reg);
        assertTrue(agreement.isShowing());
        WebView page = agreement.getContentView().findViewById(R.id.reglogin_ua_popup_webview);
        assertEquals(context.getString(R.string.userAgreement_url), shadowOf(page).getLastLoadedUrl());
        agreement.getContentView().findViewById(R.id.reglogin_ua_popup_tvSubmit).performClick();
        assertTrue(RegisterFragment.getAgreementCheckBox(reg).isChecked());

        // The password screen is started with type 1 for registration; the forgotten-password path
        // below expects type 2 for the same screen.
        RegLoginPWDActivity pwd = next(reg.getActivity(), reg.getView().findViewById(R.id.reg_btnNext), RegLoginPWDActivity.class);
        assertEquals(1, pwd.getIntent().getIntExtra("type", 0));
        setPasswords(pwd, "abc123", "abc123");
        // The password screen registers asynchronously; a nonzero stored user id is the sign that
        // the reply was saved.
        waitFor(() -> AccountStore.INSTANCE.getUserId(context) != 0);
        assertTrue(pwd.isFinishing());
        assertTrue(reg.getActivity().isFinishing());
        // the main screen was told: it comes back on its "My" tab
        MainActivity main = TestBackend.open(MainActivity.class, new Intent(context, MainActivity.class));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.main_vp)).getCurrentItem());
        // the server holds the account with that password and accepts the stored token
        assertEquals(AccountStore.INSTANCE.getUserId(context), ApiRepository.INSTANCE.login(mobile, "abc123").blockingFirst().getUserId());
        // blockingAwait rethrows any error from the call, so this line fails the test if the
        // server refuses the stored id and token.
        ApiRepository.INSTANCE.modifyLabel(AccountStore.INSTANCE.getUserId(context), AccountStore.INSTANCE.getToken(context), "x")
                .ignoreElements().blockingAwait();
    }

    @Test
    public void registerRefusesWrongCaptchaUntickedAgreementWrongSmsCodeAndDifferentPasswords() {
        // Runs through each refusal in turn, from captcha to password, and ends with no account
        // stored.
        RegisterFragment reg = registerTab();
        type(reg, R.id.reg_etMobile, newMobile());
        reg.getView().findViewById(R.id.reg_tvReqCode).performClick();
        CaptchaPopup captcha = RegisterFragment.getCaptchaPopup(reg);
        // The popup fills in its captcha asynchronously; typing before it arrives would test
        // against an empty code.
        waitFor(() -> !captcha.getCaptchaCode().isEmpty());
        EditText etCaptcha = captcha.getContentView().findViewById(R.id.reglogin_captcha_popup_etCaptcha);
        etCaptcha.setText("????");
        captcha.getContentView().findViewById(R.id.reglogin_captcha_popup_tvSubmit).performClick();
        // A wrong captcha gives a toast and leaves the popup open, so the right code can be
        // retried in the same popup.
        assertEquals(context.getString(R.string.reglogin_captcha_hint2), ShadowToast.getTextOfLatestToast());
        assertTrue(captcha.isShowing());
        etCaptcha.setText(captcha.getCaptchaCode());
        captcha.getContentView().findViewById(R.id.reglogin_captcha_popup_tvSubmit).performClick();
        waitFor(() -> text(reg.getView(), R.id.reg_etSmsCode).length() == 6);

        View btnNext = reg.getView().findViewById(R.id.reg_btnNext);
        // The SMS code is filled in but the agreement is unticked, so Next must refuse with a
        // toast and start no screen.
        btnNext.performClick();
        assertEquals(context.getString(R.string.hint_agreed_userAgreement), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes the intent it returns, so null here means this click
        // queued nothing.
        assertNull(shadowOf(reg.getActivity()).getNextStartedActivity());

        String code = text(reg.getView(), R.id.reg_etSmsCode);
        // Picks a code that surely differs from the real one: if the server sent 000000, 111111 is
        // typed, otherwise 000000.
        type(reg, R.id.reg_etSmsCode, code.equals("000000") ? "111111" : "000000");
        RegisterFragment.getAgreementCheckBox(reg).setChecked(true);
        RegLoginPWDActivity pwd = next(reg.getActivity(), btnNext, RegLoginPWDActivity.class);
        // Differing passwords are caught on the device before any request, so the toast can be
        // checked at once.
        setPasswords(pwd, "abc123", "abc124");
        assertEquals(context.getString(R.string.hint_pwd_not_same), ShadowToast.getTextOfLatestToast());
        setPasswords(pwd, "abc123", "abc123");
        // With matching passwords the request is sent, and the wrong SMS code is refused by the
        // server; the app shows the server's message as a toast.
        waitFor(() -> toast().contains("wrong or expired SMS code"));
        assertEquals(0, AccountStore.INSTANCE.getUserId(context));
        assertFalse(pwd.isFinishing());
    }

    @Test
    public void loginChecksItsFieldsShowsTheServersRefusalAndStoresTheAccount() {
        // The account is created directly through the API, so this test exercises only the login
        // tab.
        String mobile = newMobile();
        registerOnServer(mobile, "pw1234");
        LoginFragment login = loginTab();
        View view = login.getView();
        type(login, R.id.login_etMobile, mobile);
        // With no password typed, the password hint is shown before the agreement is checked; the
        // next click shows that the agreement check comes second.
        view.findViewById(R.id.login_btnLogin).performClick();
        assertEquals(context.getString(R.string.hint_input_pwd), ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_etPWD, "wrong");
        view.findViewById(R.id.login_btnLogin).performClick();
        assertEquals(context.getString(R.string.hint_agreed_userAgreement), ShadowToast.getTextOfLatestToast());

        view.findViewById(R.id.login_tvAgreement).performClick();
        assertTrue(LoginFragment.agreementPopupOf(login).isShowing());
        LoginFragment.agreementPopupOf(login).getContentView().findViewById(R.id.reglogin_ua_popup_tvSubmit).performClick();
        assertTrue(LoginFragment.cbAgreementOf(login).isChecked());
        view.findViewById(R.id.login_btnLogin).performClick();
        // The wrong password passes every local check and reaches the server, whose refusal text
        // is shown as the toast.
        waitFor(() -> "wrong mobile number or password".equals(toast()));
        assertEquals(0, AccountStore.INSTANCE.getUserId(context));

        type(login, R.id.login_etPWD, "pw1234");
        view.findViewById(R.id.login_btnLogin).performClick();
        waitFor(() -> AccountStore.INSTANCE.getUserId(context) != 0);
        assertFalse(AccountStore.INSTANCE.getToken(context).isEmpty());
        // A successful login stores a nonzero id and a non-empty token, and closes the
        // register/login screen.
        assertTrue(login.getActivity().isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithCaptchaAndSmsCode() {
        String mobile = newMobile();
        registerOnServer(mobile, "old123");
        LoginFragment login = loginTab();
        type(login, R.id.login_etMobile, mobile);
        // The forgotten-password screen receives the mobile number already typed on the login tab,
        // as the next assertion shows.
        ForgetPWDActivity forget = next(login.getActivity(), login.getView().findViewById(R.id.login_tvForgetPWD), ForgetPWDActivity.class);
        View root = forget.findViewById(android.R.id.content);
        assertEquals(mobile, text(root, R.id.forget_etMobile));

        typeCaptcha(root, R.id.forget_tvReqCode, ForgetPWDActivity.getCaptchaPopup(forget));
        waitFor(() -> text(root, R.id.forget_etSmsCode).length() == 6);
        RegLoginPWDActivity pwd = next(forget, forget.findViewById(R.id.forget_btnNext), RegLoginPWDActivity.class);
        // Type 2 tells the password screen that it resets a password rather than registering.
        assertEquals(2, pwd.getIntent().getIntExtra("type", 0));
        setPasswords(pwd, "new123", "new123");
        waitFor(() -> AccountStore.INSTANCE.getUserId(context) != 0);
        assertTrue(forget.isFinishing());
        assertEquals(AccountStore.INSTANCE.getUserId(context), ApiRepository.INSTANCE.login(mobile, "new123").blockingFirst().getUserId());
        // The reset must invalidate the old password: logging in with it has to end in an
        // ApiException within ten seconds.
        ApiRepository.INSTANCE.login(mobile, "old123").test().awaitDone(10, TimeUnit.SECONDS).assertError(ApiException.class);

        // the SMS code is asked as type 2, which the server refuses for a number it does not know
        ForgetPWDActivity unknown = TestBackend.open(ForgetPWDActivity.class, new Intent(context, ForgetPWDActivity.class).putExtra("MOBILE_NO", newMobile()));
        typeCaptcha(unknown.findViewById(android.R.id.content), R.id.forget_tvReqCode, ForgetPWDActivity.getCaptchaPopup(unknown));
        waitFor(() -> toast().contains("mobile number not registered"));
    }

    // ---- helpers ----

    private static String toast() {
        // Returns an empty string instead of null before any toast has appeared, so waitFor
        // conditions can call equals or contains safely.
        String t = ShadowToast.getTextOfLatestToast();
        return t == null ? "" : t;
    }

    private static String newMobile() {
        // Each call yields a new 11-digit number, for example 13600600001 for the first call;
        // after 9999 calls the counter widens the result to 12 digits.
        return String.format("1360060%04d", ++numbers);
    }

    private static void registerOnServer(String mobile, String pwd) {
        ApiRepository api = ApiRepository.INSTANCE;
        // Follows the same order of requests as the screens: captcha, then a type 1 SMS code using
        // that captcha, then register with the code's serial and verify code. Each step blocks
        // until it completes.
        RespVCode code = api.fetchVCodeType1(mobile, api.fetchCaptcha(mobile).blockingFirst().getCaptcha()).blockingFirst();
        api.register(mobile, code.getSerial(), code.getVerifyCode(), pwd).blockingFirst();
    }

    private RegisterFragment registerTab() {
        RegLoginActivity activity = TestBackend.open(RegLoginActivity.class, new Intent(context, RegLoginActivity.class));
        ViewPager vp = activity.findViewById(R.id.regLogin_VP);
        // Page 0 of the pager is the register tab.
        return (RegisterFragment) ((FragmentPagerItemAdapter) vp.getAdapter()).getPage(0);
    }

    private LoginFragment loginTab() {
        RegLoginActivity activity = TestBackend.open(RegLoginActivity.class, new Intent(context, RegLoginActivity.class));
        ViewPager vp = activity.findViewById(R.id.regLogin_VP);
        // Switches to the login tab before its page is fetched, as a user would.
        vp.setCurrentItem(1);
        return (LoginFragment) ((FragmentPagerItemAdapter) vp.getAdapter()).getPage(1);
    }

    /** Clicks the view; the screen it opens is started with the Intent the app sent. */
    private <T extends Activity> T next(Activity from, View click, Class<T> cls) {
        click.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the click started a different screen, or null if it started none.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return TestBackend.open(cls, intent);
    }

    /** Opens the captcha popup from the request view and types the captcha the popup draws. */
    private static void typeCaptcha(View root, int reqCodeId, CaptchaPopup popup) {
        root.findViewById(reqCodeId).performClick();
        assertTrue(popup.isShowing());
        // The popup gets its captcha asynchronously, so the code read here is the one the popup
        // currently holds.
        waitFor(() -> !popup.getCaptchaCode().isEmpty());
        ((EditText) popup.getContentView().findViewById(R.id.reglogin_captcha_popup_etCaptcha)).setText(popup.getCaptchaCode());
        popup.getContentView().findViewById(R.id.reglogin_captcha_popup_tvSubmit).performClick();
        // A correct captcha must close the popup; the code request goes on from there.
        assertFalse(popup.isShowing());
    }

    private static void setPasswords(RegLoginPWDActivity pwd, String first, String second) {
        ((EditText) pwd.findViewById(R.id.pwd_etPWD)).setText(first);
        ((EditText) pwd.findViewById(R.id.pwd_etPWDConfirm)).setText(second);
        // The submit click handles both the local check that the passwords match and the request
        // to the server.
        pwd.findViewById(R.id.pwd_btnSubmit).performClick();
    }

    private static void type(androidx.fragment.app.Fragment f, int id, String s) {
        ((EditText) f.getView().findViewById(id)).setText(s);
    }

    private static String text(View root, int id) {
        // Works for EditText too, since EditText is a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

}
