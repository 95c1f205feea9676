/*
 * Lazy initializer that looks up the tv500 option by id in the popup's content view. The lookup
 * happens once, on first access.
 */
package com.tortenia.sytg.view.sm.hold;

import android.widget.TextView;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Tv500Finder extends Lambda<TextView> implements Function0<TextView> {
    final InitAmountPopup popup;

    Tv500Finder(InitAmountPopup popup) {
        super(0);
        this.popup = popup;
    }

    @Override
    public final TextView invoke() {
        return (TextView) popup.getContentView().findViewById(R.id.sm_initamount_popup_tv500);
    }
}
