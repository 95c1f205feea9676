/*
 * Builds and shows the withdrawal fragment's message dialog, using the fragment's context.
 */
package com.tortenia.sytg.view.sm.withdrawal;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DialogFactory extends Lambda<MessageDialog> implements Function0<MessageDialog> {
    final SMWithdrawalFragment fragment;

    DialogFactory(SMWithdrawalFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final MessageDialog invoke() {
        Object delegatedProperties = MessageDialog.delegates;
        Context context = this.fragment.getContext();
        // getContext() is null while the fragment is not attached to a host, and in that case the
        // factory fails with a null-pointer exception instead of building a dialog.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return new MessageDialog(context).show();
    }
}
