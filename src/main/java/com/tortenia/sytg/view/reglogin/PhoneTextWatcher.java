/*
 * Mirrors the mobile number field into the shared view model. After every edit, the whole current
 * text, not just the change, replaces the view model's mobile value.
 */
package com.tortenia.sytg.view.reglogin;

import android.text.Editable;

import com.tortenia.sytg.view.base.SimpleTextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneTextWatcher extends SimpleTextWatcher {
    final RegisterFragment fragment;

    PhoneTextWatcher(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkParameterIsNotNull(s, "s");

        RegisterFragment.getViewModel(fragment).setMobile(s.toString());
    }
}
