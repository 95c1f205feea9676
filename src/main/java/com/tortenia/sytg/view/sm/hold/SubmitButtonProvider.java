/*
 * Looks up the submit button in the InitAmountPopup's content view on every invoke. The result is
 * null if the content view has no view with that id.
 */
package com.tortenia.sytg.view.sm.hold;

import android.view.View;
import android.widget.TextView;

import com.tortenia.sytg.R;

final class SubmitButtonProvider extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final InitAmountPopup popup;

    SubmitButtonProvider(InitAmountPopup popup) {
        super(0);
        this.popup = popup;
    }

    @Override
    public final TextView invoke() {
        View contentView = this.popup.getContentView();
        return (TextView)contentView.findViewById(R.id.sm_initamount_popup_btnSubmit);
    }
}
