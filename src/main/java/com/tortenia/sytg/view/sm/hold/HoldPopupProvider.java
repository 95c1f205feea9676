/*
 * Builds and shows the amount-selection popup for the hold fragment when invoked, a lazy Function0
 * with no arguments. The popup's selection callback is a PositionSelectAction, which reaches the
 * fragment's presenter through this provider's fragment field.
 */
package com.tortenia.sytg.view.sm.hold;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HoldPopupProvider extends Lambda<InitAmountPopup> implements Function0<InitAmountPopup> {
    final SMHoldPositionFragment fragment;

    HoldPopupProvider(SMHoldPositionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final InitAmountPopup invoke() {
        Context context = this.fragment.getContext();
        // getContext() returns null while the fragment is detached, and the !! check then throws
        // NullPointerException instead of building a popup.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // show() is chained here, so every invocation returns a popup that is already displayed.
        return new InitAmountPopup(context, new PositionSelectAction(this)).show();
    }
}
