package com.tortenia.sytg.view.reglogin;

import android.content.Context;

final class PresenterFactory extends d.f.b.k<LoginPresenter> implements d.f.a.a_2<LoginPresenter> {
    
    final LoginFragment fragment;
    
    PresenterFactory(LoginFragment loginFragment) {
        super(0);
        this.fragment = loginFragment;
    }
    
    @Override
    public final LoginPresenter b() {
        // The presenter is built with the fragment as its LoginView. This must run while the
        // fragment is attached, or it throws.
        Context context = this.fragment.getContext();
        if (context == null) {
            d.f.b.j.a();
            throw null;
        }
        d.f.b.j.a(context, "context!!");
        LoginFragment fragment = this.fragment;
        return new LoginPresenter(context, fragment);
    }
    
}
