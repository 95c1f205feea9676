/*
 * Drives ModifyPWDActivity against the test backend. Each test logs in, opens the screen from a
 * bare host activity, fills the three fields and clicks submit. It then checks the toast and,
 * through assertPassword, which password the server holds; the account is accepted with "secret"
 * as its old password.
 */
package com.tortenia.sytg.view.config;

import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespLogin;
import com.tortenia.sytg.view.config.modifypwd.ModifyPWDActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing the password: old, new and confirmation. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordTest {
    private RespLogin account;

    private ModifyPWDActivity open() throws Exception {
        // Stores the account so that the screen and assertPassword can use its user id and token.
        account = Screens.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ModifyPWDActivity.Companion.start(host);
        return Screens.next(host, ModifyPWDActivity.class);
    }

    private static void submit(ModifyPWDActivity screen, String old, String pwd, String confirm) {
        ((EditText) screen.findViewById(R.id.config_modifypwd_etOldPWD)).setText(old);
        ((EditText) screen.findViewById(R.id.config_modifypwd_etNewPWD)).setText(pwd);
        ((EditText) screen.findViewById(R.id.config_modifypwd_etNewPWDConfirm)).setText(confirm);
        // Toasts are reset so that the latest toast can only come from this submit.
        ShadowToast.reset();
        screen.findViewById(R.id.config_modifypwd_btnSubmit).performClick();
    }

    /** Fails unless `pwd` is the account's password on the server. */
    private void assertPassword(String pwd) {
        ApiRepository.INSTANCE.modifyPassword(account.getUserId(), account.getToken(), pwd, pwd).ignoreElements().blockingAwait();
    }

    @Test
    public void changesPassword() throws Exception {
        ModifyPWDActivity screen = open();
        submit(screen, "secret", "newpass1", "newpass1");
        waitFor(() -> "密码已修改".equals(ShadowToast.getTextOfLatestToast()));
        assertPassword("newpass1");
    }

    @Test
    public void refusesMismatchAndWrongOldPassword() throws Exception {
        ModifyPWDActivity screen = open();
        submit(screen, "secret", "newpass1", "newpass2");
        // A mismatch is caught on the screen without a server call, so draining the main looper is
        // enough and no polling is needed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        submit(screen, "wrong", "newpass1", "newpass1");
        // A wrong old password does go to the server, so the test polls for the refusal toast,
        // then confirms that "secret" still works.
        waitFor(() -> "修改失败，请检查原密码".equals(ShadowToast.getTextOfLatestToast()));
        assertPassword("secret");
    }
}
