/*
 * Finds the message TextView of a MessageDialog by id in its content view. MessageDialog wraps
 * this in a lazy, so the lookup happens once, on first use.
 */
package com.tortenia.sytg.view.sm.withdrawal;

import android.widget.TextView;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MessageViewFactory extends Lambda<TextView> implements Function0<TextView> {
    final MessageDialog dialog;

    MessageViewFactory(MessageDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final TextView invoke() {
        return (TextView) dialog.getContentView().findViewById(R.id.dialog_submit_tvMsg);
    }
}
