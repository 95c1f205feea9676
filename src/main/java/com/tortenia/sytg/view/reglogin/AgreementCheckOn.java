/*
 * Kotlin no-argument function that ticks the login fragment's agreement checkbox.
 * AgreementPopupFactory passes it to UserAgreementPopup as the callback for turning agreement on.
 */
package com.tortenia.sytg.view.reglogin;

final class AgreementCheckOn extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    
    AgreementCheckOn(AgreementPopupFactory agreementPopupFactory) {
        super(0);
        this.owner = agreementPopupFactory;
    }
    
    public final void checkAgreement() {
        LoginFragment.cbAgreementOf(this.owner.fragment).setChecked(true);
    }
    
    @Override
    public Object invoke() {
        checkAgreement();
        return kotlin.Unit.INSTANCE;
    }
    
    final AgreementPopupFactory owner;
}
