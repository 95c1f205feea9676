/*
 * Gets the RegLoginViewModel scoped to the fragment's host activity, so fragments of that activity
 * that ask the same way share one instance, including the mobile number written by
 * PhoneTextWatcher. A fragment without an activity throws NullPointerException.
 */
package com.tortenia.sytg.view.reglogin;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RegisterViewModelFactory extends Lambda<RegLoginViewModel> implements Function0<RegLoginViewModel> {
    final RegisterFragment fragment;

    RegisterViewModelFactory(RegisterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final RegLoginViewModel invoke() {
        FragmentActivity activity = this.fragment.getActivity();

        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        return ViewModelProviders.of(activity).get(RegLoginViewModel.class);

    }
}
