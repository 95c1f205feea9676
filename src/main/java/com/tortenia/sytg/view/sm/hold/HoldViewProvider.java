/*
 * Creates the HoldPresenter for the hold fragment when invoked, a lazy Function0 with no
 * arguments. It passes the fragment's context and the fragment itself, which the presenter
 * receives as its view.
 */
package com.tortenia.sytg.view.sm.hold;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HoldViewProvider extends Lambda<HoldPresenter> implements Function0<HoldPresenter> {
    final SMHoldPositionFragment fragment;

    HoldViewProvider(SMHoldPositionFragment sMHoldPositionFragment) {
        super(0);
        this.fragment = sMHoldPositionFragment;
    }

    @Override
    public final HoldPresenter invoke() {
        Context context = this.fragment.getContext();
        // A detached fragment has no context, so the !! check throws NullPointerException rather
        // than creating a presenter with a null context.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        return new HoldPresenter(context, this.fragment);
    }
}
