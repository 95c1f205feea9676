/*
 * Passed to the agreement popup by AgreementDialogProvider. invoke unticks the register fragment's
 * agreement checkbox, reached through the provider's fragment, and returns Unit so it fits
 * Function0.
 */
package com.tortenia.sytg.view.reglogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UncheckAgreementAction extends Lambda implements Function0 {
    final AgreementDialogProvider owner;

    UncheckAgreementAction(AgreementDialogProvider owner) {
        super(0);
        this.owner = owner;
    }

    public final void uncheckAgreement() {

        RegisterFragment.getAgreementCheckBox(owner.fragment).setChecked(false);
    }

    @Override
    public Object invoke() {
        uncheckAgreement();
        return Unit.INSTANCE;
    }
}
