/*
 * Kotlin no-argument function that unticks the login fragment's agreement checkbox.
 * AgreementPopupFactory passes it to UserAgreementPopup as the callback for turning agreement off.
 */
package com.tortenia.sytg.view.reglogin;

final class AgreementCheckOff extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    
    AgreementCheckOff(AgreementPopupFactory agreementPopupFactory) {
        super(0);
        this.owner = agreementPopupFactory;
    }
    
    public final void uncheckAgreement() {
        LoginFragment.cbAgreementOf(owner.fragment).setChecked(false);
    }
    
    @Override
    public Object invoke() {
        uncheckAgreement();
        return kotlin.Unit.INSTANCE;
    }
    
    final AgreementPopupFactory owner;
}
