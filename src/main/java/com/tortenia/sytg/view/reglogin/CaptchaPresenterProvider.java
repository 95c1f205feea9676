/*
 * Creates the register fragment's CaptchaPresenter on invoke, using the fragment both as the
 * source of the context and as the RegisterView that receives the results. The fragment must be
 * attached, since a null context throws NullPointerException.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CaptchaPresenterProvider extends Lambda<CaptchaPresenter> implements Function0<CaptchaPresenter> {
    final RegisterFragment fragment;

    CaptchaPresenterProvider(RegisterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final CaptchaPresenter invoke() {
        Context context = this.fragment.getContext();

        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "this.context!!");

        RegisterFragment fragment = this.fragment;
        return new CaptchaPresenter(context, fragment);

    }
}
