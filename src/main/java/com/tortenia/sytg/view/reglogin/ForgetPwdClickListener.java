/*
 * Click handler for the reset-password button. It opens ForgetPWDActivity through its companion's
 * start method, passing the host activity and the mobile number currently entered on the login
 * fragment.
 */
package com.tortenia.sytg.view.reglogin;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.view.reglogin.forgetpw.ForgetPWDActivity;

final class ForgetPwdClickListener implements View.OnClickListener {
    
    final LoginFragment fragment;
    
    ForgetPwdClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }
    
    /**
     * on reset pwd button clicked
     */
    @Override
    public final void onClick(View view) {
        ForgetPWDActivity.Companion companion = ForgetPWDActivity.Companion;
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, and then the click throws NullPointerException
        // instead of opening the screen.
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        companion.start(activity, fragment.getMobile());
    }
}
