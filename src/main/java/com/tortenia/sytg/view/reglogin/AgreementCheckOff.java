package com.tortenia.sytg.view.reglogin;

/**
 * Passed to UserAgreementPopup as its second callback; running it clears the fragment's agreement
 * checkbox.
 */
final class AgreementCheckOff extends d.f.b.k implements d.f.a.a_2 {
    
    AgreementCheckOff(AgreementPopupFactory agreementPopupFactory) {
        super(0);
        this.owner = agreementPopupFactory;
    }
    
    public final void uncheckAgreement() {
        LoginFragment.cbAgreementOf(owner.fragment).setChecked(false);
    }
    
    @Override
    public Object b() {
        uncheckAgreement();
        return d.x.a;
    }
    
    final AgreementPopupFactory owner;
}
