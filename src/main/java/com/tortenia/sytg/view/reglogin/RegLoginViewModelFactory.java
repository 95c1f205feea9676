/*
 * Kotlin no-argument function that returns the RegLoginViewModel for a LoginFragment.
 */
package com.tortenia.sytg.view.reglogin;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

final class RegLoginViewModelFactory extends kotlin.jvm.internal.Lambda<RegLoginViewModel> implements kotlin.jvm.functions.Function0<RegLoginViewModel> {
    
    final LoginFragment fragment;
    
    RegLoginViewModelFactory(LoginFragment loginFragment) {
        super(0);
        this.fragment = loginFragment;
    }
    
    @Override
    public final RegLoginViewModel invoke() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        // The model is scoped to the host activity, so every fragment of that activity gets the
        // same instance and shares its state. A detached fragment throws NullPointerException
        // above.
        return ViewModelProviders.of(activity).get(
            RegLoginViewModel.class);
    }
    
}
