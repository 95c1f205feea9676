/*
 * Validates the register form when the next-step button is clicked and, if the form passes, opens
 * the password screen. The checks run in order: empty mobile number, empty SMS code, unticked
 * agreement. The first failing check shows its hint toast and stops. When all three pass, the
 * fragment's registered flag picks the mode passed to RegLoginPWDActivity, together with the
 * mobile number, serial and SMS code.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.ToastUtils;
import com.tortenia.sytg.view.reglogin.pwd.RegLoginPWDActivity;

import kotlin.jvm.internal.Intrinsics;

final class NextStepClickListener implements View.OnClickListener {
    final RegisterFragment fragment;

    NextStepClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        boolean condition1;

        // The mobile number is checked first, so with both fields empty only the mobile hint
        // shows. Only a zero-length string counts as missing.
        if (fragment.getMobile().length() == 0) {
            Context context = fragment.getContext();

            // A detached fragment has no context, so this path throws NullPointerException instead
            // of showing the toast.
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            ToastUtils.toast(context, R.string.hint_input_mobileNo, 0);
        } else {
            condition1 = fragment.getSmsCode().length() == 0;

            if (condition1) {
                Context context = fragment.getContext();

                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                ToastUtils.toast(context, R.string.hint_input_smsCode, 0);
            } else if (RegisterFragment.getAgreementCheckBox(fragment).isChecked()) {
                // This reads the flag that VerifyCodeCallback sets through the RegisterView. True
                // starts the password screen in mode 2, false in mode 1.
                if (fragment.isRegistered()) {
                    RegLoginPWDActivity.Companion companion = RegLoginPWDActivity.Companion;

                    // The password screen is started from the hosting activity, which must exist
                    // or a NullPointerException is thrown.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    companion.start(activity, 2,
                            fragment.getMobile(), fragment.getSerial(), fragment.getSmsCode());
                } else {
                    RegLoginPWDActivity.Companion companion = RegLoginPWDActivity.Companion;

                    FragmentActivity activity = fragment.getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    companion.start(activity, 1,
                            fragment.getMobile(), fragment.getSerial(), fragment.getSmsCode());
                }
            } else {
                // Both fields are filled but the agreement box is unticked, so only the agreement
                // hint shows.
                Context context = fragment.getContext();

                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                ToastUtils.toast(context, R.string.hint_agreed_userAgreement, 0);
            }
        }
    }
}
