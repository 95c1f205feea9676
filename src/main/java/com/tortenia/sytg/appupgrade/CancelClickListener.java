/*
 * Negative-button handler for the storage permission dialog. It does nothing, so the dialog just
 * closes and no download starts.
 */
package com.tortenia.sytg.appupgrade;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing to do; the dialog just closes
    }

    CancelClickListener() {
    }
}
