/*
 * Passed to the agreement popup by AgreementDialogProvider. invoke ticks the register fragment's
 * agreement checkbox, reached through the provider's fragment, and returns Unit so it fits
 * Function0.
 */
package com.tortenia.sytg.view.reglogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CheckAgreementAction extends Lambda implements Function0 {
    final AgreementDialogProvider owner;

    CheckAgreementAction(AgreementDialogProvider owner) {
        super(0);
        this.owner = owner;
    }

    public final void checkAgreement() {
        RegisterFragment.getAgreementCheckBox(owner.fragment).setChecked(true);
    }

    @Override
    public Object invoke() {
        checkAgreement();
        return Unit.INSTANCE;
    }

}
