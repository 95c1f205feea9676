/*
 * On click, dismisses the agreement popup first and then runs its cancel listener, so the listener
 * always sees the popup already closed.
 */
package com.tortenia.sytg.view.reglogin;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final UserAgreementPopup dialog;

    CancelClickListener(UserAgreementPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
        dialog.getCancelListener().invoke();
    }
}
