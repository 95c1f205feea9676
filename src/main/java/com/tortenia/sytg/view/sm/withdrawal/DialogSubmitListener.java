/*
 * Closes the message dialog when its confirm button is tapped; the tap does nothing else.
 */
package com.tortenia.sytg.view.sm.withdrawal;

import android.view.View;

final class DialogSubmitListener implements View.OnClickListener {
    final MessageDialog dialog;

    DialogSubmitListener(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
