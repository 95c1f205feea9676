/*
 * On click, dismisses the agreement popup first and then runs its submit listener, so the listener
 * always sees the popup already closed.
 */
package com.tortenia.sytg.view.reglogin;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    final UserAgreementPopup dialog;

    SubmitClickListener(UserAgreementPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.dialog.getSubmitListener().invoke();
    }
    
}
