/*
 * Looks up the cancel text view inside the agreement popup's content view by id on each invoke. It
 * is only usable after the popup's content view has been set.
 */
package com.tortenia.sytg.view.reglogin;

import android.widget.TextView;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelButtonProvider extends Lambda<TextView> implements Function0<TextView> {
    final UserAgreementPopup dialog;

    CancelButtonProvider(UserAgreementPopup dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.dialog.getContentView().findViewById(R.id.reglogin_ua_popup_tvCancel);
    }
}
