/*
 * Builds the user-agreement popup for a register fragment on demand. invoke reads the fragment's
 * context, wraps two actions that tick or untick the fragment's agreement checkbox, passes them to
 * the popup, and creates it before returning it. A null context throws NullPointerException, so
 * invoke must run only while the fragment is attached.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AgreementDialogProvider extends Lambda<UserAgreementPopup> implements Function0<UserAgreementPopup> {
    final RegisterFragment fragment;

    AgreementDialogProvider(RegisterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final UserAgreementPopup invoke() {
        Object properties = UserAgreementPopup.delegateProperties;

        Context context = this.fragment.getContext();

        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");

        CheckAgreementAction checkAgreementAction = new CheckAgreementAction(this);

        UncheckAgreementAction uncheckAgreementAction = new UncheckAgreementAction(this);

        UserAgreementPopup dialog = new UserAgreementPopup(context,
                checkAgreementAction,
                uncheckAgreementAction);

        dialog.create();

        return dialog;

    }
}
