/*
 * Kotlin no-argument function that builds a LoginPresenter for a LoginFragment, using the
 * fragment's context and the fragment itself as the LoginView.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;

final class PresenterFactory extends kotlin.jvm.internal.Lambda<LoginPresenter> implements kotlin.jvm.functions.Function0<LoginPresenter> {
    
    final LoginFragment fragment;
    
    PresenterFactory(LoginFragment loginFragment) {
        super(0);
        this.fragment = loginFragment;
    }
    
    @Override
    public final LoginPresenter invoke() {
        Context context = this.fragment.getContext();
        // Throws NullPointerException when the fragment has no context, so the fragment must be
        // attached before the presenter is first built.
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        LoginFragment fragment = this.fragment;
        return new LoginPresenter(context, fragment);
    }
    
}
