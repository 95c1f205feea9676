/*
 * Lazily creates the HoldSubPresenter for a HoldSubFragment. It uses the fragment's context, and
 * the fragment itself serves as the HoldView receiving results.
 */
package com.tortenia.sytg.view.sm.hold;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PresenterProvider extends Lambda<HoldSubPresenter> implements Function0<HoldSubPresenter> {
    final HoldSubFragment fragment;

    PresenterProvider(HoldSubFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final HoldSubPresenter invoke() {
        Context context = fragment.getContext();
        // A detached fragment has no context, and the code then throws a NullPointerException
        // instead of building the presenter.
        if (context == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        return new HoldSubPresenter(context, fragment);
    }
}
