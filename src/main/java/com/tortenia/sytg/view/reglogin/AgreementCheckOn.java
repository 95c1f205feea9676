package com.tortenia.sytg.view.reglogin;

/**
 * Passed to UserAgreementPopup as its first callback; running it ticks the fragment's agreement
 * checkbox.
 */
final class AgreementCheckOn extends d.f.b.k implements d.f.a.a_2 {
    
    AgreementCheckOn(AgreementPopupFactory agreementPopupFactory) {
        super(0);
        this.owner = agreementPopupFactory;
    }
    
    public final void checkAgreement() {
        LoginFragment.cbAgreementOf(this.owner.fragment).setChecked(true);
    }
    
    @Override
    public Object b() {
        checkAgreement();
        return d.x.a;
    }
    
    final AgreementPopupFactory owner;
}
