/*
 * Text watcher for the login mobile field that keeps the shared view model in step with it.
 */
package com.tortenia.sytg.view.reglogin;

import android.text.Editable;

import com.tortenia.sytg.view.base.SimpleTextWatcher;

/**
 * passes the changed text on
 */
public final class LoginPhoneTextWatcher extends SimpleTextWatcher {
    
    final LoginFragment fragment;
    
    LoginPhoneTextWatcher(LoginFragment loginFragment) {
        super();
        fragment = loginFragment;
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(s, "s");
        // The whole current text is copied after each edit, so the view model then holds the
        // field's full value.
        LoginFragment.viewModelOf(fragment).setMobile(s.toString());
    }
}
