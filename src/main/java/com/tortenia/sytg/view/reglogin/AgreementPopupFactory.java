/*
 * Kotlin no-argument function that builds the user-agreement popup for a LoginFragment. It wires
 * in AgreementCheckOn and AgreementCheckOff, so the popup can tick or untick the fragment's
 * agreement checkbox.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;

final class AgreementPopupFactory extends kotlin.jvm.internal.Lambda<UserAgreementPopup> implements kotlin.jvm.functions.Function0<UserAgreementPopup> {
    
    final LoginFragment fragment;
    
    AgreementPopupFactory(LoginFragment loginFragment) {
        super(0);
        this.fragment = loginFragment;
    }
    
    @Override
    public final UserAgreementPopup invoke() {
        Object properties = UserAgreementPopup.delegateProperties;
        Context context = this.fragment.getContext();
        // Throws NullPointerException when the fragment is not attached to a context.
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        AgreementCheckOn agreementOn = new AgreementCheckOn(this);
        AgreementCheckOff agreementOff = new AgreementCheckOff(this);
        UserAgreementPopup popup = new UserAgreementPopup(context, agreementOn,
            agreementOff);
        // create() runs before the popup is returned, so callers get an instance that is already
        // built.
        popup.create();
        return popup;
    }
    
}
