/*
 * Click handler for the login button that checks the input before asking the presenter to log in.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;
import android.view.View;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.ToastUtils;

final class LoginClickListener implements View.OnClickListener {
    
    final LoginFragment fragment;
    
    LoginClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }
    
    @Override
    public final void onClick(View view) {
        Context context;
        // Checks run in a fixed order, and only the first failure is reported: empty mobile, then
        // empty password, then an unticked agreement box. For example, a filled mobile with an
        // empty password shows hint_input_pwd and never reaches the agreement check. login() runs
        // only when all three checks pass.
        if (fragment.getMobile().length() == 0) {
            context = fragment.getContext();
            // If the fragment has lost its context, each branch throws NullPointerException
            // instead of showing its hint.
            if (context == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            ToastUtils.toast(context, R.string.hint_input_mobileNo, 0);
        }
        else if (fragment.getPassword().length() == 0) {
            context = fragment.getContext();
            if (context == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            ToastUtils.toast(context, R.string.hint_input_pwd, 0);
        }
        else if (!LoginFragment.cbAgreementOf(fragment).isChecked()) {
            context = fragment.getContext();
            if (context == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            ToastUtils.toast(context, R.string.hint_agreed_userAgreement, 0);
        }
        else {
            LoginFragment.presenterOf(fragment).login();
        }
    }
}
